// Stand-in for Sentry's ManifestVersionReader: the shared reader and whether the manifests were read.
package io.sentry.internal;
import java.util.concurrent.locks.ReentrantLock;

public class a_2 {
    public static volatile a_2 c;
    public static final Lock d = new Lock();
    public volatile boolean a;
    public final Lock b = new Lock();

    // Stand-in for Sentry's AutoClosableReentrantLock: a() locks, closing the token unlocks.
    public static class Lock extends ReentrantLock {
        public AutoCloseable a() {
            lock();
            return this::unlock;
        }
    }
}
