// Stand-in for Play Services' GmsClient: the service interface it is bound to.
package b8;

public class e_2 {
    public Object service;

    public Object t() {
        return service;
    }
}
