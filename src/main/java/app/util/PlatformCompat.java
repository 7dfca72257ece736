/*
 * Wraps PackageManager flag objects, a boring-layout check, a cast to OnBackInvokedCallback, a
 * package lookup and back-callback registration in static helpers.
 */
package app.util;

import android.content.pm.PackageManager;
import android.text.BoringLayout;
import android.text.Spannable;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import d.s_2;

public abstract class PlatformCompat {
    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        // GET_META_DATA makes the returned ApplicationInfo carry its metaData bundle.
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        // Flags of 0 ask for no extra PackageInfo fields.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static BoringLayout.Metrics measureBoring(Spannable text, TextPaint paint) {
        // FIRSTSTRONG_LTR sets the direction from the first strong character and falls back to
        // left-to-right. The null metrics argument makes isBoring allocate new metrics, and it
        // returns null when the text is not boring.
        return BoringLayout.isBoring(text, paint, TextDirectionHeuristics.FIRSTSTRONG_LTR, true, null);
    }

    public static OnBackInvokedCallback toBackCallback(Object callback) {
        // Throws ClassCastException if callback is not an OnBackInvokedCallback.
        return (OnBackInvokedCallback) callback;
    }

    public static void requirePackageInfo(PackageManager pm, String packageName, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        // The result is discarded. The call matters only for whether it throws
        // NameNotFoundException.
        pm.getPackageInfo(packageName, flags);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, s_2 callback) {
        // PRIORITY_OVERLAY places the callback ahead of callbacks registered at default priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
