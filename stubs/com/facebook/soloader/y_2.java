// Stand-in for SoLoader's SoSource.
package com.facebook.soloader;

public abstract class y_2 {
}
