// Stand-in for a library factory interface: z(input).
package k9;

public interface e_2 {
    Object z(t_2 input);
}
