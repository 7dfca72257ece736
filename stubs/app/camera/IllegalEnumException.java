// Stand-in for Kotlin's NoWhenBranchMatchedException.
package app.camera;

public class IllegalEnumException extends RuntimeException {
}
