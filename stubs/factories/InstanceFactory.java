// Stand-in for Dagger's Factory.
package factories;
public interface InstanceFactory {
    Object create();
}
