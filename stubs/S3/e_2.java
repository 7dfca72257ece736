// Stand-in for the CMCD settings: the data transmission mode.
package S3;
public class e_2 {
    public int e;
}
