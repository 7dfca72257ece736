// Stand-in for Firebase Performance's PerfSession.
package perfsession;
public class SessionContext {
}
