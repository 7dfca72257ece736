// Stand-in for React Native's DevSupportManagerBase step that shows an error in the red box.
package com.facebook.react.devsupport;

public class f_2 implements Runnable {
    public final Throwable error;
    public final int kind;
    public final a_2 manager;

    public f_2(Throwable error, int kind, a_2 manager) {
        this.error = error;
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.showNewJavaError(error.getMessage(), error);
    }
}
