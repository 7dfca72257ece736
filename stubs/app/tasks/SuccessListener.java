// Stand-in for Play Tasks' OnSuccessListener.
package app.tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
