/*
 * Adapts Android bitmap, camcorder, binder and CameraX calls, plus SoLoader lock waiting, to many
 * small interface contracts so that one object can be handed to each consumer. The class keeps no
 * fields, so its methods share no state. Each override returns a fresh object, passes straight
 * through to a platform API, or does nothing. The companion object holds pure helpers that map
 * between strings, enum ordinals, JSON and a default settings object. The longest path turns a
 * JPEG or YUV postview image into an upright Bitmap, closing each image proxy inside its branch
 * and the intermediate reader in a finally block.
 */
package app.imaging

import app.camera.IllegalEnumException

import A3.k

import app.support.f5_2
import app.support.l7_2

import C.a0_2
import C.d0_2

import D1.n_2

import Da.h_2

import H6.C_2

import T6.F

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.media.CamcorderProfile
import android.os.Parcel
import android.util.Log

import androidx.camera.core.ImageProcessingUtil

import b8.d_2

import com.facebook.react.devsupport.N_2
import com.facebook.soloader.E_2
import com.facebook.soloader.y_2

import dc.c_2

import ec.u_2

import java.io.File
import java.nio.ByteBuffer
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import k9.t_2

import n.l_2

import org.json.JSONObject

import r8.i_2

open class ImagePlatformAdapter() :
    k9.e_2,
    javax.inject.Provider<Any>,
    I7.j,
    e4.a_2,
    g7.b_2,
    n.w_2,
    ta.m_2,
    v.e_2,
    y9.b_2 {
    // The argument is ignored.
    constructor(value: Any?) : this()

    /**
     * Left empty, as are h and a below, so these calls have no effect.
     */
    override fun g(value: Int) {
    }

    override fun u(): Any {
        // Each call returns a separate concurrent map, so two callers never receive the same
        // instance and each may use its map from several threads.
        return ConcurrentHashMap<Any, Any>()
    }

    override fun h() {
    }

    /**
     * The completion source reaches the service only inside the callback binder; the reply parcel
     * is read only to surface a remote exception.
     */
    override fun accept(
        client: Any?,
        completion: Any?,
    ) {
        val remoteClient = client as b8.e_2
        val completionSource = completion as i_2
        val service = remoteClient.t() as d_2
        val callback = X7.b_2(completionSource, 1)
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService")
        // The service reads its arguments in the order they are written here: interface token, a
        // string, then the callback binder.
        data.writeString(null)
        data.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        try {
            // Transaction 2 on the SMS retriever service
            service.c.transact(2, data, reply, 0)
            // readException rethrows an exception that the remote side wrote into the reply, and
            // the finally block still recycles both parcels on that path.
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun get(): Any {
        val instance = V9.a_2.e()
        l7_2.a(instance)
        return instance
    }

    /**
     * The error itself is not inspected, and the result is true even when no source is unpacking
     * or every lock attempt fails.
     */
    override fun k(
        error: UnsatisfiedLinkError,
        sources: Array<y_2>,
    ): Boolean {
        // Briefly takes and releases the directory lock of each unpacking source
        for (source in sources) {
            // Only E_2 sources get the lock step; every other source is skipped.
            if (source is E_2) {
                Log.e("SoLoader", "Waiting on SoSource " + source.b())
                val soDirectory = source.a
                val lockFile = File(soDirectory, "dso_lock")
                try {
                    com.facebook.soloader.z_2.d(soDirectory, lockFile).close()
                } catch (e: Exception) {
                    Log.e(
                        "fb-UnpackingSoSource",
                        "Encountered exception during wait for unpacking trying to acquire file lock for " +
                            source.javaClass.name + " (" + soDirectory + "): ",
                        e,
                    )
                }
            }
        }
        return true
    }

    override fun z(input: t_2): Any = h_2()

    /**
     * f and b build bitmaps the same way, while c recycles one, after which that bitmap must not
     * be drawn.
     */
    override fun f(
        width: Int,
        height: Int,
        config: Bitmap.Config,
    ): Bitmap = Bitmap.createBitmap(width, height, config)

    override fun c(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun a(
        target: l_2,
        flag: Boolean,
    ) {
    }

    /**
     * Every target gets false.
     */
    override fun l(target: l_2): Boolean = false

    override fun b(
        width: Int,
        height: Int,
        config: Bitmap.Config,
    ): Bitmap = Bitmap.createBitmap(width, height, config)

    override fun o(
        cameraId: Int,
        quality: Int,
    ): Boolean = CamcorderProfile.hasProfile(cameraId, quality)

    /**
     * The nullable return type allows the platform lookup to yield no profile.
     */
    override fun d(
        cameraId: Int,
        quality: Int,
    ): CamcorderProfile? = CamcorderProfile.get(cameraId, quality)

    override fun e(adapter: ImagePlatformAdapter?, json: JSONObject?): y9.a_2? {
        return createDefaultConfig(adapter)
    }

    companion object {
        // Default settings that expire one hour from now
        @JvmStatic
        fun createDefaultConfig(adapter: ImagePlatformAdapter?): y9.a_2 {
            // The expiry is taken from the wall clock at call time: a call at 1_000_000 ms gives
            // 3_601_000, so each call produces its own deadline.
            return y9.a_2(
                System.currentTimeMillis() + 3_600_000,
                Kb.a_2(8, 6),
                n_2(
                    true,
                    false,
                    false,
                ),
                10.0,
                1.2,
                60,
            )
        }

        @JvmStatic
        fun toJsonStackFrame(stackFrame: N_2): JSONObject {
            val pairs =
                arrayOf(
                    c_2("file", stackFrame.a),
                    c_2("methodName", stackFrame.c),
                    c_2("lineNumber", stackFrame.d),
                    c_2("column", stackFrame.e),
                )
            // u_2.e receives the four key/value pairs, and JSONObject wraps the result under the
            // keys file, methodName, lineNumber and column.
            return JSONObject(u_2.e(*pairs))
        }

        @JvmStatic
        fun parseOverflowMode(
            value: String,
        ): C_2? {
            // Lowercasing with Locale.ROOT makes the match case-insensitive and independent of the
            // device locale, so "Hidden" and "HIDDEN" both give HIDDEN; an unknown word gives null
            // rather than an exception.
            return when (value.lowercase(Locale.ROOT)) {
                "visible" -> C_2.VISIBLE
                "hidden" -> C_2.HIDDEN
                "scroll" -> C_2.SCROLL
                else -> null
            }
        }

        @JvmStatic
        fun scrollEventName(type: F): String {
            // The mapping follows the declaration order of F's constants, so reordering F would
            // change the names; an ordinal above 4 throws.
            return when (type.ordinal) {
                0 -> "topScrollBeginDrag"
                1 -> "topScrollEndDrag"
                2 -> "topScroll"
                3 -> "topMomentumScrollBegin"
                4 -> "topMomentumScrollEnd"
                else -> throw IllegalEnumException()
            }
        }
    }

    /**
     * Produces an upright bitmap. The JPEG path decodes first and then rotates with a matrix,
     * while the YUV path converts straight into an already rotated RGB image.
     */
    @Throws(Exception::class)
    fun convertToBitmap(value: Any?): Any {
        val image = value as O.b_2
        val rotation = image.f
        var rgbReader: k? = null

        val result: Bitmap =
            try {
                // The formats match the labels used in the catch below.
                when (image.c) {
                    ImageFormat.JPEG -> {
                        val jpegImageProxy = image.a as d0_2
                        val bitmap: Bitmap = f5_2.a(jpegImageProxy)
                        // The proxy is closed once decoding has copied its pixels, before the
                        // rotation step runs.
                        jpegImageProxy.close()
                        val matrix = Matrix()
                        matrix.postRotate(rotation.toFloat())
                        // With filtering on, a 90° rotation of a 640x480 bitmap yields a new
                        // 480x640 bitmap.
                        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    }
                    ImageFormat.YUV_420_888 -> {
                        val yuvImageProxy = image.a as d0_2
                        val rotatedWidth: Int
                        val rotatedHeight: Int
                        // For rotation 90 or 270 the remainder is 90, so the target takes a() as
                        // its width and c() as its height; for 0 or 180 the two are swapped back.
                        val is90or270 = rotation % 180 != 0
                        if (is90or270) {
                            rotatedWidth = yuvImageProxy.a()
                            rotatedHeight = yuvImageProxy.c()
                        } else {
                            rotatedWidth = yuvImageProxy.c()
                            rotatedHeight = yuvImageProxy.a()
                        }
                        rgbReader =
                            k(
                                Uc.k.c(
                                    rotatedWidth,
                                    rotatedHeight,
                                    1,
                                    2,
                                ),
                            )
                        val rgbImage =
                            ImageProcessingUtil.d(
                                yuvImageProxy,
                                rgbReader,
                                ByteBuffer.allocateDirect(yuvImageProxy.c() * yuvImageProxy.a() * 4),
                                rotation,
                                false,
                            )
                        // The proxy is closed before the null check, so a conversion that returns
                        // null still releases it.
                        yuvImageProxy.close()
                        if (rgbImage == null) {
                            throw a0_2(
                                "Can't covert YUV to RGB",
                                null,
                            )
                        }
                        val bitmap = f5_2.a(rgbImage)
                        // rgbImage is closed once f5_2.a has returned the bitmap built from it.
                        rgbImage.close()
                        bitmap
                    }
                    else -> throw IllegalArgumentException("Invalid postview image format : " + image.c)
                }
            } catch (e: UnsupportedOperationException) {
                // UnsupportedOperationException from either branch is rewrapped, and any format
                // other than YUV is labelled JPEG. The IllegalArgumentException for unknown formats
                // is not caught here.
                val typeName = if (image.c == ImageFormat.YUV_420_888) "YUV" else "JPEG"
                throw a0_2("Can't convert $typeName to bitmap", e)
            } finally {
                // rgbReader is assigned only on the YUV path, so it stays null for JPEG; the safe
                // call closes it after success or after any exception.
                rgbReader?.close()
            }

        return result
    }
}
