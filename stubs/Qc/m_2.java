// Stand-in for kotlinx.serialization's generated SerialDescriptor: serial name, element names and element descriptors.
package Qc;

public class m_2 {
    private final String name;
    public final String[] e;
    private final m_2[] elements;

    public m_2(String name, String[] names, m_2[] elements) {
        this.name = name;
        this.e = names;
        this.elements = elements;
    }

    public String a() {
        return name;
    }

    public m_2 i(int index) {
        return elements[index];
    }
}
