// Stand-in for a library event with a text and a handled flag.
package Cb;

public class f_2 {
    public String f;
    public boolean H;
}
