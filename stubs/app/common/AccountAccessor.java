// Stand-in for Play Services' IAccountAccessor.
package app.common;

public interface AccountAccessor {
}
