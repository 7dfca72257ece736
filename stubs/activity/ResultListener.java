// Stand-in for AndroidX's ActivityResultCallback.
package activity;
public interface ResultListener<T> {
    void onResult(T result);
}
