// Stand-in for a Sentry scope callback of a given kind.
package ia;
public class e_2 {
    public final Object target;
    public final int kind;
    public final Object scope;

    public e_2(Object target, int kind, Object scope) {
        this.target = target;
        this.kind = kind;
        this.scope = scope;
    }
}
