// Stand-in for Play Services' ApiKey.
package app.apimanager;

public class ApiKey {
}
