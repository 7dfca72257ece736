// Stand-in for Coil's RealDiskCache: keeps its size, dispatcher, file system and directory.
package y3;

public final class h_2 {
    public final long a;
    public final Jc.d_2 b;
    public final ud.u_2 c;
    public final ud.y_2 d;

    /**
     * Only stores its arguments; Coil's RealDiskCache also creates a DiskLruCache.
     */
    public h_2(long maxSize, Jc.d_2 dispatcher, ud.u_2 fileSystem, ud.y_2 directory) {
        a = maxSize;
        b = dispatcher;
        c = fileSystem;
        d = directory;
    }
}
