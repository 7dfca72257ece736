// Stand-in for DataStore's FileStorage: reads and writes the data in the file it is given.
package W0;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import kotlin.jvm.functions.Function0;

public final class Q_2 {
    private final a1.h_2 serializer;
    private final Function0<?> produceFile;

    public Q_2(a1.h_2 serializer, P_2 coordinatorProducer, Function0<?> produceFile) {
        this.serializer = serializer;
        this.produceFile = produceFile;
    }

    public Object a() {
        File file = (File) produceFile.invoke();
        if (!file.exists()) return new a1.b_2();
        try (InputStream in = new FileInputStream(file)) {
            return serializer.a(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void b(Object data) {
        File file = (File) produceFile.invoke();
        file.getParentFile().mkdirs();
        // Writes the file in place here; DataStore writes a scratch file, syncs it and renames it
        // over the target.
        try (OutputStream out = new FileOutputStream(file)) {
            serializer.b(data, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
