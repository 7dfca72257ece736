// Stand-in for AndroidX's arch Function.
package mapping;

public interface Mapper {
    Object apply(Object input);
}
