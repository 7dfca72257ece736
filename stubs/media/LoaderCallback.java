// Stand-in for Media3's SequenceableLoader.Callback.
package media;
public interface LoaderCallback<T> {
    void requestContinueLoading(T source);
}
