/*
 * Maps an int kind, fixed at construction, to one building action. invoke switches on kind and
 * builds or returns that kind's value on each call. The values include React Native view-manager
 * spec maps, RNScreens error messages, a Yoga native config, splash state changes and a disk cache
 * sized from its volume. Kind 13 wraps a fresh kind-14 factory. The splash cases write static
 * SplashController fields, so their effects are shared by all instances.
 */
package app.util;

import android.os.StatFs;
import android.view.MotionEvent;

import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.uimanager.g_2;
import com.facebook.yoga.YogaNative;
import com.swmansion.rnscreens.utils.ScreenDummyLayoutHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.regex.Pattern;
import splash.SplashController;
import splash.SplashState;

/**
 * One provider per kind. invoke builds the value for that kind, and any kind outside 0 to 21 falls
 * through to the disk cache.
 */
public final class ProviderFactory implements rc.a_2 {
    /**
     * Set once, so each instance builds the same kind on every invoke.
     */
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Returned by the cases that run only for their side effects: 12, 13 and 14.
        dc.n_2 unit = dc.n_2.a;
        switch (this.kind) {
            case 0:
                return new I0.d_2(12);
            case 1:
                // Pairs each view name with a view-manager spec built from B1.r_2 with 3 or 4.
                return ec.u_2.e(new dc.c_2[]{new dc.c_2("RNGestureHandlerRootView", ModuleSpec.Companion.viewManagerSpec(new B1.r_2(3))), new dc.c_2("RNGestureHandlerButton", ModuleSpec.Companion.viewManagerSpec(new B1.r_2(4)))});
            case 2:
                return E3.c_2.a;
            case 3:
                return ec.u_2.d(new dc.c_2("DebuggingOverlay", ModuleSpec.Companion.viewManagerSpec(new E1.a_2(2))));
            case 4:
                fd.E_2 holder = new fd.E_2();
                return new H3.b_2(holder);
            case 5: {
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new H3.d_2[]{new H3.d_2()}).iterator();
                } catch (Throwable e) {
                    // Any failure while building the single-element iterator surfaces as
                    // ServiceConfigurationError, keeping the original as its cause.
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return h8.i5_2.a(zc.h_2.b(zc.h_2.a(iterator)));
            }
            case 6: {
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new L3.a_2[]{new L3.a_2()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return h8.i5_2.a(zc.h_2.b(zc.h_2.a(iterator)));
            }
            case 7: {
                // static read initializes its class
                Qb.d_2 helperCompanion = ScreenDummyLayoutHelper.w0;
                return "[RNScreens] Context was null-ed before dummy layout was initialized";
            }
            case 8: {
                // Same as case 7: the companion is read first and then the message is returned.
                Qb.d_2 helperCompanion = ScreenDummyLayoutHelper.w0;
                return "[RNScreens] ReactContext missing in onHostResume! This should not happen.";
            }
            case 9: {
                Qb.d_2 helperCompanion = ScreenDummyLayoutHelper.w0;
                return "[RNScreens] Attempt to require missing react context";
            }
            case 10:
                ArrayList list = new ArrayList(0);
                Oc.d_2[] entries = null;
                if (!list.isEmpty()) {
                    entries = (Oc.d_2[]) list.toArray(new Oc.d_2[0]);
                }
                if (entries != null) {
                    return entries;
                }
                return Qc.k.a;
            case 11:
                return new R5.c_2();
            case 12:
                // Only marks the splash as VISIBLE; it does not touch the dialog.
                SplashController.state = SplashState.VISIBLE;
                return unit;
            case 13:
                // Case 14 clears the dialog, marks the state HIDDEN and settles the queued hides. A
                // registered callback is handed that action, otherwise it runs at once.
                E3.i_2 delegate = new E3.i_2(3, new ProviderFactory(14));
                Vb.c_2 callback = Vb.h_2.d;
                if (callback != null) {
                    callback.a(delegate);
                } else {
                    delegate.invoke();
                }
                return unit;
            case 14:
                SplashController.dialog = null;
                SplashController.state = SplashState.HIDDEN;
                SplashController.reset();
                return unit;
            case 15:
                return UiThreadUtil.a();
            case 16:
                long handle = YogaNative.jni_YGConfigNewJNI();
                i7.a_2 nativeConfig = new i7.a_2();
                // A zero handle means the native allocation failed. It is checked before being
                // stored, so no config is returned with a zero handle.
                if (handle == 0) {
                    throw new IllegalStateException("Failed to allocate native memory");
                }
                nativeConfig.a = handle;
                // In Yoga, a point scale factor of 0 turns off rounding to the pixel grid, and
                // Integer.MAX_VALUE sets every errata bit.
                YogaNative.jni_YGConfigSetPointScaleFactorJNI(handle, 0.0f);
                YogaNative.jni_YGConfigSetErrataJNI(nativeConfig.a, Integer.MAX_VALUE);
                return nativeConfig;
            case 17:
                return new H5.a_2();
            case 18:
                return new h5.d_2();
            case 19:
                // Matches one '-', '/' or space, so splitting "a-b/c d" on it gives a, b, c and d.
                return Pattern.compile("[-/ ]");
            case 20:
                return ec.r_2.X;
            case 21:
                try {
                    // Tries g_2.d with three parameters first, then handleMotionEvent with two. If
                    // neither exists on the loaded class, it returns null.
                    return g_2.class.getMethod("d", new Class[]{MotionEvent.class, EventDispatcher.class, Boolean.TYPE});
                } catch (NoSuchMethodException unused) {
                    try {
                        return g_2.class.getMethod("handleMotionEvent", new Class[]{MotionEvent.class, EventDispatcher.class});
                    } catch (NoSuchMethodException unused2) {
                        return null;
                    }
                }
            default:
                ud.u_2 storage = ud.n_2.a;
                Jc.d_2 option = Jc.d_2.Z;
                ud.y_2 directory = ud.n_2.b.e("coil3_disk_cache");
                // The 10 MiB default is what remains if anything in the sizing below throws.
                long maxSize = 10485760L;
                try {
                    File file = directory.toFile();
                    // The result of mkdir is ignored, since an existing directory is fine. StatFs
                    // then needs the path to exist.
                    file.mkdir();
                    StatFs fs = new StatFs(file.getAbsolutePath());
                    // A 64 GiB volume gives about 1.28 GiB at 2%, so the 250 MiB cap applies. A
                    // 256 MiB volume gives about 5 MiB, which is raised to 10 MiB.
                    long blockCountLong = fs.getBlockCountLong();
                    // 2% of the volume, kept between 10 MiB and 250 MiB
                    maxSize = h8.s0_2.c((long) (0.02 * (fs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception e) {
                }
                return new y3.h_2(maxSize, option, storage, directory);
        }
    }

    /**
     * The argument is not kept. This always builds the kind 10 provider.
     */
    public ProviderFactory(Qc.m_2 source) {
        this.kind = 10;
    }

    /**
     * The arguments are not kept. This always builds the kind 20 provider.
     */
    public ProviderFactory(m5.e_2 first, m5.d_2 second) {
        this.kind = 20;
    }
}
