// Stand-in for a Dagger module holding a service.
package modules;
public class ServiceModule {
    public Object service;
}
