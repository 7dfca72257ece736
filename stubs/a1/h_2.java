// Stand-in for DataStore's PreferencesSerializer: the values by key name, in Java serialization.
package a1;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Uses Java serialization here; DataStore's PreferencesSerializer uses protocol buffers and throws
 * CorruptionException on unreadable data.
 */
public final class h_2 {
    public static final h_2 a = new h_2();

    public Object a(InputStream in) throws IOException {
        try {
            b_2 preferences = new b_2();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) new ObjectInputStream(in).readObject()).entrySet()) {
                preferences.a.put(new e_2((String) e.getKey()), e.getValue());
            }
            return preferences;
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }

    public void b(Object preferences, OutputStream out) throws IOException {
        HashMap<String, Object> values = new HashMap<>();
        for (Map.Entry<Object, Object> e : ((b_2) preferences).a.entrySet()) values.put(((e_2) e.getKey()).a, e.getValue());
        new ObjectOutputStream(out).writeObject(values);
    }
}
