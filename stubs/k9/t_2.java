// Stand-in for a Dagger/Hilt component input; passed along only.
package k9;

public class t_2 {
}
