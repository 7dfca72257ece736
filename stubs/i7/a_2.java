// Stand-in for Yoga's YogaConfigJNIBase: holds the native config handle.
package i7;

public class a_2 {
    public long a;
}
