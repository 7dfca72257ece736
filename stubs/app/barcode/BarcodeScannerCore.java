// Stand-in for ML Kit's barcode scanner task: reference count and engine.
package app.barcode;

import app.support.EventLogger;
import app.support.ScannerOptions;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class BarcodeScannerCore {
    public static boolean released;
    public final AtomicInteger refCount = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();
    public Engine engine;
    public boolean thickModel;
    public EventLogger eventLogger;
    public ScannerOptions options;

    public interface Engine {
        void release();
    }
}
