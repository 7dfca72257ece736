// Stand-in for the providers a factory is built from.
package di;
public class Providers {
    public Object first, second, third, fourth, fifth, sixth, seventh;
}
