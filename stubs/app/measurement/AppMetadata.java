// Stand-in for Measurement's AppMetadata parcel.
package app.measurement;

public class AppMetadata {
}
