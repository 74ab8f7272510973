/*
 * Stateless helpers for arithmetic and hash mixing, StringBuilder concatenation, small map
 * builders, Parcel and composer writes, a Ktor request step and a warning log. Each method works
 * only on its arguments and the objects they reach, so the methods can be called in any order.
 */
package app.util

import android.os.Parcel
import android.util.Log
import androidx.compose.foundation.layout.c_2
import androidx.fragment.app.z_2
import B5.n_2
import C.S0_2
import I.w0_2
import I5.a
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.takeFrom
import io.ktor.http.Url
import java.util.Collections
import kotlin.jvm.internal.B_2
import P0.h_2
import P0.j_2
import q0.o_2
import q0.r_2
import app.ui5.l
import e0.g0_2
import e0.m_2
import e0.q_2
import Y0.M_2

object CommonUtils {
    /**
     * Math.round of a Float gives an Int and rounds halves up, so (0.5 + 0.75) * 2 = 2.5 becomes
     * 3. NaN gives 0, and results beyond the Int range clamp to its bounds.
     */
    fun roundScaledSum(a: Float, b: Float, factor: Float): Int {
        return Math.round((a + b) * factor)
    }

    /**
     * Int arithmetic wraps on overflow rather than failing. A hashCode of 10 with hash 5 and seed
     * 31 gives (10 + 5) * 31 = 465, and hashCombineString works the same way: "a" has hashCode 97,
     * so ("a", 0, 31) gives 3007.
     */
    fun hashCombineObject(hash: Int, seed: Int, obj: M_2): Int {
        return (obj.hashCode() + hash) * seed
    }

    fun hashCombineString(str: String, hash: Int, seed: Int): Int {
        return (str.hashCode() + hash) * seed
    }

    /**
     * The returned n_2 is built with no arguments, so it does not carry value.
     */
    fun wrapNonNull(value: Any): n_2 {
        u4.d_2.Q(value)
        return n_2()
    }

    fun createWithSize(width: Float, length: Float): S0_2 {
        val builder = S0_2(1, false)
        builder.u(width, length)
        return builder
    }

    fun buildSpec(compositionManager: q_2, columnRow: w0_2, pathComposable: q_2, converter: g0_2): h_2 {
        e0.d_2.X(compositionManager, j_2.c(), columnRow)
        e0.d_2.X(pathComposable, j_2.e(), converter)
        return j_2.b()
    }

    fun concatWithChar(c: Char, prefix: String, suffix: String): String {
        // The char goes last: ('!', "ab", "cd") gives "abcd!".
        return StringBuilder(prefix).append(suffix).append(c).toString()
    }

    fun concatWithInts(value: Int, a: Int, left: String, right: String): String {
        // The output order is left, value, right, a, so (3, 7, "x=", ",y=") gives "x=3,y=7".
        return StringBuilder(left).append(value).append(right).append(a).toString()
    }

    fun concatLong(value: Long, prefix: String): String {
        return StringBuilder(prefix).append(value).toString()
    }

    /**
     * The method appends to the caller's builder, so the result keeps any text the builder already
     * held, and the builder stays changed.
     */
    fun appendLongAndString(longValue: Long, stringValue: String, sb: StringBuilder): String {
        sb.append(longValue)
        sb.append(stringValue)
        return sb.toString()
    }

    fun concatWithValue(prefix: String, session: z_2, suffix: String): String {
        return StringBuilder(prefix).append(session).append(suffix).toString()
    }

    fun concat3(a: String, b: String, c: String): String {
        return a + b + c
    }

    /**
     * A null value is appended as the text "null".
     */
    fun appendObjectAndChar(sb: StringBuilder, value: Any?, suffix: Char): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    fun newBuilder(text: String): StringBuilder {
        return StringBuilder().append(text)
    }

    fun mapClassToValue(key: Class<*>, value: a): HashMap<Class<*>, a> {
        val map = HashMap<Class<*>, a>()
        map.put(key, value)
        return map
    }

    fun wrapMap(key: String, value: Map<*, *>): Map<*, *> {
        val pair = Pair(key, value)
        return mapOf(pair)
    }

    /**
     * The copy is taken first, so later changes to map do not show through the returned view.
     */
    fun unmodifiableCopy(map: HashMap<Any?, Any?>): Map<*, *> {
        val copy = HashMap(map)
        return Collections.unmodifiableMap(copy)
    }

    fun applyLayoutModifiers(a: o_2, aValue: Float, composer: m_2, b: o_2, bValue: Float): r_2 {
        val mod1 = c_2.g(a, aValue)
        I.d_2.b(composer, mod1)
        return c_2.e(b, bValue)
    }

    fun createReflectionLookup(clazz: Class<*>, name: String, returnType: String, flags: Int, lookup: B_2): l {
        val q = kotlin.jvm.internal.q_2(clazz, name, returnType, flags)
        return lookup.f(q)
    }

    /**
     * A reader must take the two ints back in the same order they are written here.
     */
    fun writeIntPair(parcel: Parcel, first: Int, second: Int) {
        parcel.writeInt(first)
        parcel.writeInt(second)
    }

    fun writeBooleans(composer: q_2, one: Boolean, two: Boolean, three: Boolean) {
        composer.p(one)
        composer.p(two)
        composer.p(three)
    }

    /**
     * The url goes into destination while block runs on builder; these are the same request only
     * if the caller passes the same object for both.
     */
    fun takeUrlAndApply(destination: HttpRequestBuilder, url: Url, block: (HttpRequestBuilder) -> Unit, builder: HttpRequestBuilder) {
        destination.url.takeFrom(url)
        block.invoke(builder)
    }

    fun logWarning(prefix: String, message: String, tag: String) {
        val text = StringBuilder(prefix).append(message).toString()
        Log.w(tag, text)
    }
}
