// Stand-in for Firebase Sessions' default SessionConfigs.
package pa;

public class k {
    public static final k b = new k();
}
