// Stand-in for Measurement's flag registry singleton holding a supplier of its flags.
package com.google.android.gms.internal.measurement;

public class e3_2 {
    public static final e3_2 Y = new e3_2();
    public final Supplier X = new Supplier(new f3_2());

    public static class Supplier {
        public final Object value;

        public Supplier(Object value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }
}
