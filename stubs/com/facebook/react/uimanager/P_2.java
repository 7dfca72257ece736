// Stand-in for React Native's ShadowNodeRegistry.
package com.facebook.react.uimanager;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public class P_2 {
    public final SparseArray<I_2> a = new SparseArray<>();
    public final SparseBooleanArray b = new SparseBooleanArray();
    public final Asserter c = new Asserter();

    public static class Asserter {
        public Thread thread;

        public void p() {
            if (thread == null) thread = Thread.currentThread();
            else if (thread != Thread.currentThread()) throw new AssertionError("Expected to be called from a single thread");
        }
    }
}
