// Stand-in for CameraX's Config options.
package config;

public class Options {
}
