// Stand-in for the system UI flags React Native reads at launch.
package ui;

public class SystemUi {
    public static int flags;
}
