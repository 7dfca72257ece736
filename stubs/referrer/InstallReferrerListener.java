// Stand-in for the install referrer module's proxied state listener.
package referrer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class InstallReferrerListener implements InvocationHandler {
    public final int kind;
    public final InstallReferrerHolder holder;

    public InstallReferrerListener(int kind, InstallReferrerHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return null;
    }
}
