// Stand-in for the install referrer module's reflective client holder.
package referrer;

public class InstallReferrerHolder {
    public static Class clientClass, listenerClass;
    public Object client, listener;
}
