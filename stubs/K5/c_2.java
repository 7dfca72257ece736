// Stand-in for a typed attribute: key, value type, and the value read as that type.
package K5;

public class c_2 {
    public final String key;
    public final Enum<?> type;
    private final Object value;

    public c_2(String key, Enum<?> type, Object value) {
        this.key = key;
        this.type = type;
        this.value = value;
    }

    public long f() {
        return (Long) value;
    }

    public double d() {
        return (Double) value;
    }

    public boolean b() {
        return (Boolean) value;
    }

    public String c() {
        return (String) value;
    }

    public Object e() {
        return value;
    }

    public Object a() {
        return value;
    }
}
