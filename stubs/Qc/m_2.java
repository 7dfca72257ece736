// Stand-in for a kotlinx.serialization descriptor class.
package Qc;

public class m_2 {
}
