// Stand-in for Media3's BinarySearchSeeker.SeekTimestampConverter.
package X1;
public interface f_2 {
    long a(long timeUs);
}
