// Stand-in for ML Kit's scanner holder.
package app.talnono;

public class ScannerHolder {
    public Object scanner;
}
