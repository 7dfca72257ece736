// Stand-in for an object constructor interface: u() makes a new instance.
package ta;

public interface m_2 {
    Object u();
}
