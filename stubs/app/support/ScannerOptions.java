// Stand-in for ML Kit's BarcodeScannerOptions.
package app.support;

public class ScannerOptions {
    public int formats;
}
