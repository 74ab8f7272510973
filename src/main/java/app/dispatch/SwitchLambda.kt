/*
 * Implements many small no-argument lambdas in one class: the constructor's kind picks which body
 * invoke runs, and captured supplies the single object that body casts and works on. Most bodies
 * are short calls, lookups or coroutine starts on that object. Kind 0 is the large one: it decodes
 * an image stream in two passes, reading bounds, EXIF orientation and decode options before
 * choosing sample size, density scaling and bitmap config, then undoes flips and rotations on a
 * canvas. Kinds 2 and 5 share the same lazily cached payment configuration lookup backed by shared
 * preferences.
 */
package app.dispatch

import Ac.A_2
import Ac.C_2

import B.q0_2

import B3.c_2
import B3.f_2
import B3.j_2
import B3.m_2
import B3.n_2
import B3.p_2

import D.J0_2

import E9.P_2
import E9.l0_2
import E9.m0_2

import Eb.E_2

import Hb.e0_2

import P8.X_2
import P8.m2_2
import P8.p2_2

import U7.U_2

import Wc.I2
import Wc.L2_2
import Wc.R1_2
import Wc.j1_2

import Y6.d0_2

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable

import androidx.lifecycle.viewModelScope

import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.view.CardNumberEditText

import java.io.File
import java.net.URI
import java.util.Collections

import kotlin.math.roundToInt

import app.ui.dropdown.T_2

import w8.x1_2

/**
 * Several small lambda bodies sharing one class: [kind] selects the body and
 * [captured] holds the value that body works on.
 */
class SwitchLambda(val kind: Int, val captured: Any?) : Function0<Any?> {
    /**
     * Each branch casts captured to the type that body expects, so a mismatched pair of kind and
     * captured fails with a ClassCastException. Any kind outside 0 to 28, negative values
     * included, runs the last branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val options = BitmapFactory.Options()
            val decoder = captured as f_2
            // Every read goes through this wrapper, so the checks on its r field after each decode
            // can surface read errors that the decoder itself would not report.
            val exceptionCatchingSource = c_2(decoder.a_2.M())
            val bufferedSource = Ac.b_2.c(exceptionCatchingSource)

            // First pass only reads the image bounds from a peeked copy of the source.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(C_2(Ac.b_2.c(A_2(bufferedSource))), null, options)
            // If the bounds pass hit a read error, it is thrown here instead of decoding on with
            // incomplete bounds.
            exceptionCatchingSource.r?.let { throw it }
            options.inJustDecodeBounds = false

            val outMimeType = options.outMimeType
            // When decoder.d.a is 0, orientation is read only for JPEG, WebP, HEIC and HEIF; any
            // other value reads it for every format.
            val supportsExif = when (decoder.d.a) {
                0 -> outMimeType != null && (outMimeType == "image/jpeg"
                        || outMimeType == "image/webp"
                        || outMimeType == "image/heic"
                        || outMimeType == "image/heif")
                else -> true
            }
            val exifData = if (supportsExif) {
                // Orientation is parsed from another peeked copy, so bufferedSource still holds
                // the full image for the final decode.
                val exif = V1.g_2(n_2(C_2(Ac.b_2.c(A_2(bufferedSource)))))
                val flipAttribute = exif.c("Orientation")
                val flipOrientation = if (flipAttribute != null) {
                    try {
                        flipAttribute.e(exif.f)
                    } catch (e: NumberFormatException) {
                        1
                    }
                } else {
                    1
                }
                // Under the standard EXIF orientation codes, 2, 4, 5 and 7 are mirrored, and 3 to
                // 8 carry a rotation; for example, 6 gives no flip and 90 degrees, while 7 gives a
                // flip and 90 degrees.
                val flipped = flipOrientation == 2 || flipOrientation == 7
                        || flipOrientation == 4 || flipOrientation == 5
                val rotationAttribute = exif.c("Orientation")
                val rotationOrientation = if (rotationAttribute != null) {
                    try {
                        rotationAttribute.e(exif.f)
                    } catch (e: NumberFormatException) {
                        1
                    }
                } else {
                    1
                }
                // A missing or unparsable tag falls back to 1, which maps to no flip and 0
                // degrees.
                val degrees = when (rotationOrientation) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                m_2(flipped, degrees)
            } else {
                // Formats without orientation support use m_2.c.
                m_2.c
            }
            exceptionCatchingSource.r?.let { throw it }

            options.inMutable = false
            val decodeOptions = decoder.b
            if (y3.m_2.e(decodeOptions, M3.i_2.d) as ColorSpace? != null) {
                options.inPreferredColorSpace = y3.m_2.e(decodeOptions, M3.i_2.d) as ColorSpace?
            }
            options.inPremultiplied = y3.m_2.e(decodeOptions, M3.i_2.e) as Boolean
            var config = y3.m_2.e(decodeOptions, M3.i_2.c) as Bitmap.Config?
            val rotationDegrees = exifData.b
            val isFlipped = exifData.a
            // Flipped or rotated images are redrawn later through a software Canvas, which cannot
            // draw hardware bitmaps, so a missing or HARDWARE config becomes ARGB_8888.
            if ((isFlipped || rotationDegrees > 0)
                && (config == null || config == Bitmap.Config.HARDWARE)
            ) {
                config = Bitmap.Config.ARGB_8888
            }

            // JPEG carries no alpha channel, so when the option at M3.i_2.i is set, an ARGB_8888
            // request is narrowed to RGB_565.
            if (y3.m_2.e(decodeOptions, M3.i_2.i) as Boolean && config == Bitmap.Config.ARGB_8888
                && options.outMimeType == "image/jpeg")
                config = Bitmap.Config.RGB_565

            // Keep wide-gamut sources in RGBA_F16 unless a hardware bitmap was requested.
            options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE)
                Bitmap.Config.RGBA_F16
            else
                config

            val outWidth = options.outWidth
            val outHeight = options.outHeight
            if (outWidth > 0 && outHeight > 0) {
                // For 90 and 270 degrees, width and height are swapped so the target size is
                // computed for the image as it will be shown after rotation.
                val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                val maxSize = y3.m_2.e(decodeOptions, M3.h_2.a_2) as N3.h_2
                val scale = decodeOptions.c
                val targetSize = y5.b_2.T(srcWidth, srcHeight, decodeOptions.b, scale, maxSize)
                // The target size comes back packed into one Long, with width in the high 32 bits
                // and height in the low 32 bits.
                val dstWidth = (targetSize shr 32).toInt()
                val dstHeight = (targetSize and 0xffffffffL).toInt()
                // highestOneBit rounds each ratio down to a power of two; for a 3000x2000 source
                // and a 1000x667 target, the ratios are 3 and 2, and both become 2.
                val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                var sampleSize = when (scale.ordinal) {
                    0 -> Math.min(widthSampleSize, heightSampleSize)
                    1 -> Math.max(widthSampleSize, heightSampleSize)
                    else -> throw B5.n_2()
                }
                // A ratio below 1 (target larger than source) gives 0 here, and this raises it to
                // 1 so the decoder never gets a sample size of 0.
                if (sampleSize < 1) {
                    sampleSize = 1
                }
                options.inSampleSize = sampleSize

                val sampled = sampleSize.toDouble()
                // These are the factors still needed after sampling; in the example above, 1000 /
                // (3000 / 2) and 667 / (2000 / 2) are both about 0.667.
                val widthScale = dstWidth / (srcWidth / sampled)
                val heightScale = dstHeight / (srcHeight / sampled)
                var scaleFactor = when (scale.ordinal) {
                    0 -> Math.max(widthScale, heightScale)
                    1 -> Math.min(widthScale, heightScale)
                    else -> throw B5.n_2()
                }
                // INEXACT precision never enlarges the image.
                if (decodeOptions.d == N3.d_2.INEXACT && scaleFactor > 1.0) {
                    scaleFactor = 1.0
                }
                val unscaled = scaleFactor == 1.0
                options.inScaled = !unscaled
                // BitmapFactory scales by inTargetDensity / inDensity, so pinning one side to
                // Int.MAX_VALUE and scaling the other gives the ratio with the most precision; a
                // factor of 0.667 sets the target density to about two thirds of Int.MAX_VALUE.
                if (!unscaled)
                    if (scaleFactor > 1.0) {
                        options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                    }
            } else {
                // Without valid bounds, the image is decoded at full size with no scaling.
                options.inSampleSize = 1
                options.inScaled = false
            }

            // use closes bufferedSource once the final decode is done.
            val decoded = bufferedSource.use {
                BitmapFactory.decodeStream(C_2(bufferedSource), null, options)
            }
            exceptionCatchingSource.r?.let { throw it }
            var bitmap = checkNotNull(decoded) { "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not " + "decode the image data read from the image source (e.g. network, disk, or memory) as it's " + "not encoded as a valid image format." }
            val context = decodeOptions.a
            // The bitmap's density is set to the display's, so drawing does not rescale it again.
            bitmap.density =
                context.resources.displayMetrics.densityDpi
            if (isFlipped || rotationDegrees > 0) {
                val transform = Matrix()
                val px = bitmap.width / 2f
                val py = bitmap.height / 2f

                if (isFlipped)
                    transform.postScale(-1f, 1f, px, py)

                if (rotationDegrees > 0)
                    transform.postRotate(rotationDegrees.toFloat(), px, py)

                // Rotating about the centre can push the bounds off the origin; a 400x200 bitmap
                // turned 90 degrees maps to x 100..300 and y -100..300, so it is shifted by (-100,
                // 100) to land inside the 200x400 target.
                val bounds = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                transform.mapRect(bounds)
                val dx = bounds.left
                val dy = bounds.top
                if (dx != 0f || dy != 0f)
                    transform.postTranslate(-dx, -dy)

                val flippedBitmap = if (rotationDegrees == 90 || rotationDegrees == 270)
                    Bitmap.createBitmap(
                        bitmap.height,
                        bitmap.width,
                        bitmap.config ?: Bitmap.Config.ARGB_8888
                    )
                else
                    Bitmap.createBitmap(
                        bitmap.width,
                        bitmap.height,
                        bitmap.config ?: Bitmap.Config.ARGB_8888
                    )

                Canvas(flippedBitmap).drawBitmap(bitmap, transform, p_2.a)
                // The original is recycled because only the transformed copy is used from here on.
                bitmap.recycle()
                bitmap = flippedBitmap
            }

            val drawable = y3.m_2.c(BitmapDrawable(context.resources, bitmap))

            // Callers learn whether the result was sampled or density-scaled, as opposed to
            // decoded at its natural size.
            val needResize = options.inSampleSize > 1 || options.inScaled

            j_2(drawable, needResize)
        }

        1 -> {
            val resourceFileSystem = captured as Bc.f_2
            val classLoader = resourceFileSystem.s

            // Class-path directories reached through the file protocol become roots paired with
            // resourceFileSystem.t; resources with other protocols are dropped.
            val paths = Collections.list(classLoader.getResources("")).mapNotNull { resource ->
                if (resource.protocol == "file") {
                    val filePath = File(resource.toURI()).toString()
                    Pair(resourceFileSystem.t, j5.e_2.g(filePath, false))
                } else {
                    null
                }
            }

            // Roots inside jar files are found through their manifests.
            val jarFiles = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
                .mapNotNull { resource ->
                    val path = resource.toString()
                    // For a URL like jar:file:/libs/a.jar!/META-INF/MANIFEST.MF, substring(4,
                    // endIndex) drops the leading "jar:" and the entry part, leaving
                    // file:/libs/a.jar to turn into a file path.
                    if (path.startsWith("jar:file:")) {
                        val endIndex = path.indexOf("!")
                        if (endIndex != -1) {
                            val zipFilePath = File(URI.create(path.substring(4, endIndex))).toString()
                            Pair(
                                Bc.b_2.d(j5.e_2.g(zipFilePath, false), resourceFileSystem.t, B7.a(3)),
                                Bc.f_2.v
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            // The list holds directory roots first, then jar roots.
            paths + jarFiles
        }

        2 -> {
            // The same holder is shared by the wrapper, the repository factory and the final
            // C6.p_2, so all of them see one instance.
            val holder = A.b_2(1)
            val holderWrapper = S.s_2(holder)

            val factory = captured as C6.r_2
            val appContext = factory.c
            val publishableKeyResult: Result<String> = runCatching {
                var configuration = z6.t_2.s
                // The configuration is cached in the static z6.t_2.s; on first use it is loaded
                // from shared preferences, and if no stored key exists, runCatching turns the
                // thrown error into a failed result.
                if (configuration == null) {
                    val preferences = z6.s_2(appContext).a
                    val storedKey = preferences.getString("key_publishable_key", null)
                    configuration = if (storedKey != null) {
                        z6.t_2(storedKey, preferences.getString("key_account_id", null))
                    } else {
                        null
                    }
                    if (configuration == null) {
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    z6.t_2.s = configuration
                }
                configuration.q
            }

            // Either outcome logs an analytics event; a missing key is reported with the
            // placeholder "pk_undefined".
            publishableKeyResult.onSuccess {
                factory.a(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable, it)
            }
            publishableKeyResult.onFailure {
                factory.a(PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable, "pk_undefined")
            }

            // Without a publishable key, no remote-backed repository can be built, so q0_2(8) is
            // used instead.
            val cardAccountRangeRepositoryFactory: C6.g_2 = if (publishableKeyResult.exceptionOrNull() == null) {
                val publishableKey = publishableKeyResult.getOrThrow()
                C6.x_2(
                    U_2(appContext, C6.q_2(publishableKey, 0), null, null, null, null, null, 32764),
                    U6.k(publishableKey, 6, null),
                    holder,
                    U6.p_2(),
                    U7.b_2(appContext, publishableKey, factory.a_2)
                ) } else { q0_2(8) }
            C6.p_2(holderWrapper, cardAccountRangeRepositoryFactory, S.s_2(4), holder)
        }

        3 -> (captured as e0_2).value
        4 -> {
            val cardNumberEditText = captured as CardNumberEditText
            cardNumberEditText.c0
        }

        5 -> {
            val context = (captured as P_2).a
            // Same cached lookup as kind 2, except here a missing stored key throws
            // IllegalStateException from check to the caller.
            var configuration = z6.t_2.s
            if (configuration == null) {
                val preferences = z6.s_2(context).a
                val loaded = preferences.getString("key_publishable_key", null)?.let {
                    z6.t_2(it, preferences.getString("key_account_id", null))
                }
                check(loaded != null) { "PaymentConfiguration was not initialized. Call PaymentConfiguration.init()." }
                z6.t_2.s = loaded
                configuration = loaded
            }
            configuration.q
        }

        6 -> {
            (captured as m0_2).g = true
            Unit
        }

        7 -> {
            val referer = (captured as l0_2).q.D
            // The Referer header is added only when a value exists, so the map may be empty.
            val httpHeaders = buildMap {
                if (referer != null) {
                    put("Referer", referer)
                }
            }

            // Map plus lets these entries replace any matching keys from the base headers.
            U6.M_2().a(null) + httpHeaders
        }

        8 -> {
            (captured as F8.d_2).c()
            Unit
        }

        9 -> {
            val viewModel = captured as F8.o_2
            viewModel.q.b(p2_2.t)
            Unit
        }

        10 -> {
            val factory = captured as F9.g_2
            val application = factory.b.r as Application
            // Locking on the class object means that concurrent first calls create only one
            // component; a null applicationContext falls back to the application itself.
            val component = synchronized(p5.c_2::class.java) {
                if (p5.c_2.a == null) {
                    p5.c_2.a = p5.o_2(application.applicationContext ?: application)
                }
                p5.c_2.a
            }
            component.q.p() as p5.d_2
        }

        11 -> {
            val args = captured as G8.a
            val mutableMap = mutableMapOf<T_2, String>()

            // When args.i.u is false, or billing details are absent, the result is an empty map.
            if (args.i.u) {
                val billingDetails = args.e
                if (billingDetails != null) {
                    // Only non-null fields are added, so absent details leave their keys out
                    // entirely rather than mapping them to empty values.
                    billingDetails.s?.let { email ->
                        mutableMap[T_2.u] = email
                    }
                    billingDetails.r?.let { name ->
                        mutableMap[T_2.C] = name
                    }
                    billingDetails.t?.let { phone ->
                        mutableMap[T_2.D] = phone
                    }
                    val address = billingDetails.q
                    address?.s?.let { value ->
                        mutableMap[T_2.E] = value
                    }
                    address?.t?.let { value ->
                        mutableMap[T_2.F] = value
                    }
                    address?.q?.let { value ->
                        mutableMap[T_2.G] = value
                    }
                    address?.v?.let { value ->
                        mutableMap[T_2.K] = value
                    }
                    address?.u?.let { value ->
                        mutableMap[T_2.I] = value
                    }
                    address?.r?.let { value ->
                        mutableMap[T_2.L] = value
                    }
                }
            }

            mutableMap.toMap()
        }

        12 -> (captured as y3.t_2).a_2.d.value as C3.h_2

        13 -> {
            val controller = captured as J7.r_2
            controller.a()
            controller.v.invoke()
            controller.r.a(u7.d_2.G, null)
            Unit
        }

        14 -> {
            val callback = captured as J0_2
            // The value is 8 when callback.a_2.Q() is positive, otherwise 0.
            k1.e_2(if (callback.a_2.Q() > 0) 8.toFloat() else 0f)
        }

        15 -> {
            (captured as ac.g_2).invoke()
            Unit
        }

        16 -> {
            val viewModel = captured as X_2
            viewModel.b(m2_2.t)
            Unit
        }

        17 -> {
            (captured as R8.f_2).a(R8.u_2.s)
            Unit
        }

        18 -> {
            val list = (captured as R8.s_2).a_2
            // isNotEmpty is needed because all returns true for an empty list; this way an empty
            // list yields false.
            list.isNotEmpty() && list.all { it.c is x1_2 }
        }

        19 -> {
            (captured as R8.r_2).i.invoke()
            Unit
        }

        20 -> {
            val provided = (captured as G9.a<*>).get()
            provided as Mc.u_2
        }

        21 -> {
            val viewModel = captured as Sc.l
            // The state is set before the coroutine is started, so it is already in place when
            // Sc.k first runs.
            viewModel.s.i(null, Sc.e_2.a)
            E_2.B(viewModel.viewModelScope, Oc.h_2.a, null, Sc.k(viewModel, null), 2)
            Unit
        }

        // Opens a private SharedPreferences file under a fixed name, creating it if needed.
        22 -> ((captured as Ea.a).r as Context).getSharedPreferences("StripeAnalyticsRequestV2Storage", Context.MODE_PRIVATE)

        23 -> captured as U6.k

        // Iterates over the captured array in index order.
        24 -> (captured as Array<Any?>).iterator()

        25 -> {
            (captured as j1_2).b()
            Unit
        }

        26 -> {
            (captured as R1_2).b()
            Unit
        }

        27 -> {
            val viewModel = captured as L2_2
            E_2.B(viewModel.viewModelScope, Oc.h_2.a, null, I2(viewModel, null), 2)
            Unit
        }

        28 -> {
            val viewModel = captured as d0_2
            E_2.B(viewModel.viewModelScope, null, null, Y6.U_2(viewModel, null), 3)
            Unit
        }

        else -> {
            val serializer = captured as ac.f_2
            // Builds a descriptor named after kotlinx.serialization's Polymorphic type, with no
            // type parameters and with a builder lambda that captures the serializer.
            val descriptor = X.b_2.h(
                "kotlinx.serialization.Polymorphic",
                cc.c_2.n,
                arrayOf<cc.g_2>(),
                ac.e_2(0, serializer)
            )
            cc.b_2(descriptor, serializer.a_2)
        }
    }
}
