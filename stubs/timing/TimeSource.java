// Stand-in for Firebase transport's Clock.
package timing;
public interface TimeSource {
}
