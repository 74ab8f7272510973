/*
 * Gathers independent top-level helpers: they convert Kotlin reflection types into
 * java.lang.reflect types, convert time units, compare characters, build padded number formats,
 * adjust TextView metrics, convert between org.json trees and Kotlin maps and lists, parse a card
 * JSON object into a Stripe Card, map enums and sealed states onto other states, and draw Compose
 * UI pieces. Most functions are pure and can be called in any order. The instant-app check is the
 * exception: it keeps its result, the application context and a reflected method in top-level
 * mutable variables shared by every call. The JSON converters recurse into one another, as do
 * computeJavaType, createPossiblyInnerType and the projection javaType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(ExperimentalStdlibApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package app.ui5

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.icu.text.DecimalFormatSymbols
import android.net.Uri
import android.os.Build
import android.text.InputType
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.roundToIntRect
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.text.PrecomputedTextCompat
import androidx.core.util.Preconditions
import androidx.hilt.navigation.compose.hiltViewModel
import com.stripe.android.model.Card
import com.stripe.android.model.CardBrand
import com.stripe.android.model.CardFunding
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.TokenizationMethod
import components.Avatar
import D7.T_2
import kotlinx.datetime.format.Padding
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import screens.EditorUiState
import screens.EditorViewModel
import app.ui.dropdown.L_2
import theme.AppColors
import tv.privelor.appspace.R
import tv.privelor.appspace.data.model.RosterMember
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.KTypeBase
import kotlin.math.absoluteValue
import kotlin.reflect.GenericArrayTypeImpl
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.ParameterizedTypeImpl
import kotlin.reflect.TypeVariableImpl
import kotlin.reflect.WildcardTypeImpl
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import androidx.compose.material.ButtonDefaults as M2ButtonDefaults
import androidx.compose.material.CircularProgressIndicator as M2CircularProgressIndicator
import androidx.compose.material.Icon as M2Icon
import androidx.compose.material.MaterialTheme as M2MaterialTheme
import androidx.compose.material.TextFieldDefaults as M2TextFieldDefaults

// reflection

fun typeToName(type: Type): String {
    // Classes get their binary name, with array classes turned into readable form; any other Type,
    // such as a parameterized one, falls back to its own toString.
    return if (type is Class<*>) {
        if (type.isArray) {
            // The sequence walks component types until getComponentType returns null, so for
            // int[][] it yields int[][], int[] and int: the last element supplies the base name
            // and the count minus one (3 - 1 = 2) gives "int[][]".
            val unwrap = generateSequence(type, Class<*>::getComponentType)
            unwrap.last().name + "[]".repeat(unwrap.count() - 1)
        } else type.name
    } else type.toString()
}

/**
 * Builds a java.lang.reflect.Type for a Kotlin type, recursing through type arguments;
 * forceWrapper is set when the type sits inside a generic argument, where a primitive cannot
 * appear.
 */
fun KType.computeJavaType(forceWrapper: Boolean = false): Type {
    when (val classifier = classifier) {
        is KTypeParameter -> return TypeVariableImpl(classifier)
        is KClass<*> -> {
            // javaObjectType gives the boxed class (Integer rather than int), which the projection
            // getter below asks for on every argument it converts.
            val jClass = if (forceWrapper) classifier.javaObjectType else classifier.java
            val arguments = arguments
            // A type without arguments maps to its plain class, so String or Int need no
            // parameterized wrapper.
            if (arguments.isEmpty()) return jClass

            if (jClass.isArray) {
                // Primitive arrays such as IntArray have a fixed Java class and no usable
                // argument, so the class is returned as is.
                if (jClass.componentType.isPrimitive) return jClass

                // Array<T> must carry exactly one projection; zero or several arguments throw
                // IllegalArgumentException with the type in the message.
                val (variance, elementType) = arguments.singleOrNull()
                    ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $this")
                return when (variance) {
                    // A star projection (null variance) or an in-projected element cannot name a
                    // concrete element type, so the erased array class is used.
                    null, KVariance.IN -> jClass
                    KVariance.INVARIANT, KVariance.OUT -> {
                        val javaElementType = elementType!!.computeJavaType()
                        // Array<String> stays the class String[], while Array<List<String>> has a
                        // parameterized element and becomes a generic array type around it.
                        if (javaElementType is Class<*>) jClass else GenericArrayTypeImpl(javaElementType)
                    }
                }
            }

            // Any other class with arguments becomes a parameterized type, which may need an owner
            // type when the class is nested.
            return createPossiblyInnerType(jClass, arguments)
        }
        else -> throw UnsupportedOperationException("Unsupported type classifier: $this")
    }
}

/**
 * Splits the flat Kotlin argument list between a class and the classes that enclose it, recursing
 * outward through declaringClass.
 */
fun createPossiblyInnerType(jClass: Class<*>, arguments: List<KTypeProjection>): ParameterizedTypeImpl {
    // A top-level class has no declaring class, so every argument belongs to it and the owner is
    // null.
    val ownerClass = jClass.declaringClass
        ?: return ParameterizedTypeImpl(jClass, null, arguments.map { it.javaType })
    // A static nested class cannot see its owner's type parameters, so the owner is recorded as a
    // raw class and all arguments stay with the nested class.
    if (java.lang.reflect.Modifier.isStatic(jClass.modifiers)) {
        return ParameterizedTypeImpl(jClass, ownerClass, arguments.map { it.javaType })
    }
    // inner classes take their own type arguments first, the owner's after them
    val n = jClass.typeParameters.size
    return ParameterizedTypeImpl(
        jClass,
        createPossiblyInnerType(ownerClass, arguments.subList(n, arguments.size)),
        arguments.subList(0, n).map { it.javaType }
    )
}

/**
 * Uses the Java type a KTypeBase already carries when it has one, and computes it from the
 * classifier and arguments otherwise.
 */
val KType.javaType: Type
    get() {
        if (this is KTypeBase) {
            javaType?.let { return it }
        }
        return computeJavaType()
    }

/**
 * Turns one type argument into the Java form used inside a parameterized type; every branch boxes
 * primitives through computeJavaType(true).
 */
val KTypeProjection.javaType: Type
    get() {
        // A null variance marks the star projection, which becomes the unbounded wildcard.
        val variance = variance ?: return WildcardTypeImpl.STAR
        val type = type!!
        return when (variance) {
            KVariance.INVARIANT -> type.computeJavaType(true)
            // An in-projection becomes a wildcard with only a lower bound (? super T); the
            // out-projection below gets only an upper bound (? extends T).
            KVariance.IN -> WildcardTypeImpl(null, type.computeJavaType(true))
            KVariance.OUT -> WildcardTypeImpl(type.computeJavaType(true), null)
        }
    }

// time

fun convertDuration(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
    // targetRate is how many target units fit in one source unit; it truncates to 0 when the
    // source unit is smaller than the target.
    val targetRate = targetUnit.toTimeUnit().convert(1, sourceUnit.toTimeUnit())
    // Converting 2.0 seconds to milliseconds gives a rate of 1000 and so 2000.0; converting 1500.0
    // milliseconds to seconds gives rate 0, so the value is divided by the 1000 milliseconds in a
    // second instead, giving 1.5 without losing the fraction.
    return if (targetRate > 0) value * targetRate else value / sourceUnit.toTimeUnit().convert(1, targetUnit.toTimeUnit())
}

fun convertTimeAmount(
        value: Long,
        sourceUnit: DurationUnit,
        targetUnit: DurationUnit
): Long {
    // TimeUnit.convert truncates toward zero and clamps at Long.MIN_VALUE and Long.MAX_VALUE, so
    // 1999 milliseconds become 1 second.
    return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
}

fun convertTimeValue(
        value: Long,
        sourceUnit: DurationUnit,
        targetUnit: DurationUnit
): Long {
    // Same truncating and clamping conversion as convertTimeAmount, through TimeUnit.convert.
    return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
}

// kotlin

fun Int.checkRadix() {
    // Bases below 2 or above 36 fail with IllegalArgumentException, and the message names the
    // rejected value and the allowed range.
    require(this in 2..36) { "radix $this was not in valid range ${2..36}" }
}

/**
 * Compares two characters, optionally ignoring case, by upper-casing both and then lower-casing
 * those results.
 */
inline fun Char.charsMatch(other: Char, ignoreCase: Boolean = false): Boolean {
    return when {
        this==other -> true
        !ignoreCase -> false
        else -> {
            val upC1 = this.toUpperCase()
            val upC2 = other.toUpperCase()
            when {
                upC1==upC2 -> true
                // Some characters have upper-case forms that differ while their lower-case forms
                // agree, so this second comparison catches pairs the first misses.
                upC1.toLowerCase() == upC2.toLowerCase() -> true
                else -> false
            }
        }
    }
}

infix fun Int.intsEqual(other: Int): Boolean {
    return this == other
}

val Char.isWhitespaceOrSpace: Boolean
    get() = Character.isWhitespace(this) || Character.isSpaceChar(this)

// kotlinx.datetime

fun appendPaddedDirective(builder: Rb.c_2, padding: Padding) {
    builder.i(Tb.c_2(Rb.x_2(padding)))
}

fun spaceAndZeroPaddedUnsignedInt(
    minDigits: Int?,
    maxDigits: Int?,
    spacePadding: Int?,
    setter: Vb.a,
    name: String,
    withMinus: Boolean
): Vb.q_2 {
    // One extra character is reserved for the sign when withMinus is set; missing digit limits
    // default to a minimum of 1 and no maximum.
    val minNumberLength = (minDigits ?: 1) + if (withMinus) 1 else 0
    val maxNumberLength = maxDigits?.let { if (withMinus) it + 1 else it } ?: Int.MAX_VALUE
    val spacePaddingLength = spacePadding ?: 0
    // Space padding can only matter up to the largest number length, so the loop below stops at
    // the smaller of the two.
    val minLength = minOf(maxNumberLength, spacePaddingLength)
    if (minNumberLength >= minLength) {
        // When the shortest number already fills the padded width, one entry covering every length
        // from minimum to maximum is enough.
        return numberOfRequiredLengths(withMinus, setter, name, minNumberLength, maxNumberLength)
    }
    var accumulated = numberOfRequiredLengths(withMinus, setter, name, minNumberLength, minNumberLength)
    var length = minNumberLength
    // Each pass adds an entry of exactly the new length next to the previous result prefixed with
    // one space, so shorter numbers get one leading space per missing character. With minDigits 2,
    // no maxDigits and spacePadding 4, the loop runs for lengths 3 and 4.
    while (length < minLength) {
        length++
        accumulated = Vb.q_2(
            emptyList(),
            listOf(
                numberOfRequiredLengths(withMinus, setter, name, length, length),
                la.a.F(listOf(Vb.q_2(listOf(Vb.s_2(" ")), emptyList()), accumulated))
            )
        )
    }
    // With maxDigits 2 and spacePadding 5 the number can never reach the padded width, so the 5 -
    // 2 = 3 remaining spaces are put in front as a fixed prefix.
    if (spacePaddingLength > maxNumberLength) {
        accumulated = la.a.F(
            listOf(
                Vb.q_2(listOf(Vb.s_2(" ".repeat(spacePaddingLength - maxNumberLength))), emptyList()),
                accumulated
            )
        )
    } else if (spacePaddingLength != maxNumberLength) {
        // Otherwise numbers longer than the padded width get one more entry covering lengths
        // spacePaddingLength + 1 up to the maximum, for example 5 up to Int.MAX_VALUE in the case
        // above.
        accumulated = Vb.q_2(
            emptyList(),
            listOf(
                numberOfRequiredLengths(withMinus, setter, name, spacePaddingLength + 1, maxNumberLength),
                accumulated
            )
        )
    }
    return accumulated
}

fun numberOfRequiredLengths(
    withMinus: Boolean,
    setter: Vb.a,
    name: String,
    minNumberLength: Int,
    maxNumberLength: Int
): Vb.q_2 {
    // Lengths passed in count the sign, so it is subtracted again before the digit range is built.
    val minusLength = if (withMinus) 1 else 0
    // At least one digit must fit after the sign; a smaller maximum throws IllegalStateException.
    check(maxNumberLength >= 1 + minusLength)
    return Vb.q_2(
        buildList {
            // The literal minus comes first when withMinus is set, so with lengths 2 to 3 the
            // digits take only 1 to 2 characters.
            if (withMinus) add(Vb.s_2("-"))
            add(
                Vb.i_2(
                    listOf(Vb.y_2(minNumberLength - minusLength, maxNumberLength - minusLength, setter, name, withMinus))
                )
            )
        },
        emptyList()
    )
}

// android.content.pm

const val defaultFlags = 0

/**
 * The four top-level variables below are shared by every isInstantApp call and are keyed on the
 * application context.
 */
var instantAppCheckerCache: PackageManager? = null
var instantAppCache: Boolean? = null
var cachedAppContext: Context? = null
private var isInstantAppMethod: Method? = null

/**
 * Answers whether the app runs as an instant app, first through PackageManager.isInstantApp found
 * by reflection and otherwise by probing for a runtime class.
 */
fun Context?.isInstantApp(): Boolean {
    // A null receiver throws IllegalArgumentException, and a missing application context throws
    // IllegalStateException on the next line.
    val context = requireNotNull(this) { "Context must be non-null" }
    val appContext = context.applicationContext ?: error("Application context is null!")
    val cached = instantAppCache
    // The cached answer is reused only while the application context matches the one it was
    // computed for.
    if (cached != null && appContext == cachedAppContext) {
        return cached
    }
    // The cache is cleared before recomputing, so a stale answer never outlives a context change.
    instantAppCache = null
    // A new application context also needs its own PackageManager.
    if (instantAppCheckerCache == null || appContext != cachedAppContext) {
        instantAppCheckerCache = appContext.packageManager
    }
    val packageManager = instantAppCheckerCache
    var instantApp: Boolean? = null
    try {
        // PackageManager.isInstantApp is looked up by reflection once and reused
        val methodIsInsApp = isInstantAppMethod
            ?: PackageManager::class.java.getDeclaredMethod("isInstantApp").also { isInstantAppMethod = it }
        // A missing method, an exception thrown inside it or denied access leaves instantApp null,
        // and the code falls through to the class probe.
        instantApp = methodIsInsApp.invoke(packageManager) as Boolean?
    } catch (ex: NoSuchMethodException) {
    } catch (ex: InvocationTargetException) {
    } catch (ex: IllegalAccessException) {
    }
    // The context is stored before the result is set, so the next call with the same context hits
    // the cache.
    cachedAppContext = appContext
    when {
        null != instantApp -> { instantAppCache = instantApp }
        else -> {
            instantAppCache =
            try {
                // If the class can be loaded the app counts as an instant app;
                // ClassNotFoundException means it does not.
                appContext.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                true
            } catch (ex: ClassNotFoundException) {
                false
            }
        }
    }
    // Both branches above assign a non-null Boolean, so the not-null assertion holds.
    return instantAppCache!!
}

// android.view.ActionMode

fun TextView.wrapActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
    // Only API 27 and below get the wrapper; a callback that already is N1.h_2 is not wrapped a
    // second time, and null passes through.
    if (Build.VERSION.SDK_INT <= 27 && callback !is N1.h_2 && callback != null) {
        return N1.h_2(callback, this)
    }
    return callback
}

// android.widget

fun TextView.setFontPaddingTop(padding: Int) {
    // A negative padding throws IllegalArgumentException.
    Preconditions.checkArgumentNonnegative(padding)
    when {
        // API 28 and above have firstBaselineToTopHeight; older versions adjust the top padding by
        // hand.
        Build.VERSION.SDK_INT >= 28 -> firstBaselineToTopHeight = padding
        else -> {
            paint.fontMetricsInt.let {
                // top (with font padding) or ascent (without) is negative, measured upward from
                // the baseline.
                val fontMetricsTop = if (includeFontPadding) it.top else it.ascent
                if (padding > fontMetricsTop.absoluteValue) {
                    // With ascent -20 and padding 24 the top padding becomes 4; a padding of 20 or
                    // less leaves the view unchanged.
                    setPadding(paddingLeft, padding + fontMetricsTop, paddingRight, paddingBottom)
                }
            }
        }
    }
}

/**
 * Sets the distance from the last baseline to the bottom edge; a negative value throws
 * IllegalArgumentException.
 */
fun TextView.setFontPaddingBottom(padding: Int) {
    Preconditions.checkArgumentNonnegative(padding)
    paint.fontMetricsInt.let {
        // bottom or descent is positive, measured downward from the baseline.
        val fontMetricsBottom = if (includeFontPadding) it.bottom else it.descent
        when {
            padding > fontMetricsBottom.absoluteValue -> {
                // With descent 5 and padding 12 the bottom padding becomes 7; a padding not larger
                // than the descent changes nothing.
                setPadding(paddingLeft, paddingTop, paddingRight, padding - fontMetricsBottom)
            }
        }
    }
}

/**
 * Makes each line exactly lineHeight pixels tall by adding the difference from the font's own line
 * height as extra spacing.
 */
fun TextView.setFontLineSpacing(lineHeight: Int) {
    Preconditions.checkArgumentNonnegative(lineHeight)
    // getFontMetricsInt(null) returns the font's recommended line spacing without filling a
    // metrics object.
    val fontHeight = paint.getFontMetricsInt(null)
    if (lineHeight != fontHeight) {
        // A font height of 19 and lineHeight 24 add 5 pixels per line; a smaller lineHeight adds
        // negative spacing, and the multiplier stays 1.
        setLineSpacing((lineHeight - fontHeight).toFloat(), 1f)
    }
}

// androidx.appcompat.widget

fun AppCompatTextView.createTextParams(): PrecomputedTextCompat.Params {
    // API 28 and above expose the parameters directly from the view.
    if (Build.VERSION.SDK_INT >= 28) {
        return PrecomputedTextCompat.Params(textMetricsParams)
    }
    // Copies the paint so the parameters keep their own TextPaint separate from the view's.
    val textPaint = TextPaint(paint)
    var textDir: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
    val breakStrategy = this.breakStrategy
    val hyphenationFreq = hyphenationFrequency
    // Password text is always laid out left to right.
    if (transformationMethod is PasswordTransformationMethod) {
        textDir = TextDirectionHeuristics.LTR
    } else if (Build.VERSION.SDK_INT >= 28 && (inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
        // phone numbers follow the direction of the locale's digits
        val digit = DecimalFormatSymbols.getInstance(textLocale).digitStrings[0]
        val directionality = Character.getDirectionality(digit.codePointAt(0))
        textDir = if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT &&
            directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
        ) TextDirectionHeuristics.LTR else TextDirectionHeuristics.RTL
    } else {
        // Maps the view's text direction setting to a heuristic; FIRSTSTRONG_LTR stays the default
        // chosen above.
        val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        when (textDirection) {
            View.TEXT_DIRECTION_ANY_RTL -> textDir = TextDirectionHeuristics.ANYRTL_LTR
            View.TEXT_DIRECTION_LTR -> textDir = TextDirectionHeuristics.LTR
            View.TEXT_DIRECTION_RTL -> textDir = TextDirectionHeuristics.RTL
            View.TEXT_DIRECTION_LOCALE -> textDir = TextDirectionHeuristics.LOCALE
            View.TEXT_DIRECTION_FIRST_STRONG_LTR -> {}
            View.TEXT_DIRECTION_FIRST_STRONG_RTL -> textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL
            else -> if (isRtl) textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL
        }
    }
    return PrecomputedTextCompat.Params(textPaint, textDir, breakStrategy, hyphenationFreq)
}

// json ════════════════════════════════════════════════════════════════════════════════════════════════════════════════

fun JSONArray?.jsonArrayToList(): ArrayList<Any?>? {
    // Converts an array recursively into Kotlin lists and maps; a null array gives null.
    if (this == null) return null
    val array = this
    val jsonJList = mutableListOf<Any>().apply {
        for (i in 0 until array.length()) {
            add(array.get(i))
        }
    }.map {
        when (it) {
            is JSONArray -> {
                it.jsonArrayToList()
            }
            is JSONObject -> {
                it.jsonObjectToMap()
            }
            else -> {
                // Elements equal to the string "null" become null and, with any other nulls, are
                // removed by filterNotNull, so the result can be shorter than the array.
                when (it) {
                    "null" -> null
                    else -> it
                }
            }
        }
    }.filterNotNull() as ArrayList<Any?>

    return jsonJList
}

/**
 * Converts an object recursively into a map; a null object gives null.
 */
fun JSONObject?.jsonObjectToMap(): Map<String, Any?>? {
    if (this == null) return null
    val jsonObject = this
    // names() returns null for an empty object, so an empty array stands in and the result is an
    // empty map.
    val names = names() ?: JSONArray()
    val keys: List<String> = mutableListOf<String>().apply {
        for (i in 0 until names.length()) {
            add(names.getString(i))
        }
    }
    val map: Map<String, Any?> = keys.map {
        val value = jsonObject.opt(it)
        val value2 = when (value) {
            // Missing values and the string "null" are dropped, so {"a":1,"b":"null","c":{}}
            // becomes {a=1, c={}}.
            null, "null" -> null
            else -> when (value) {
                is JSONObject -> value.jsonObjectToMap()
                is JSONArray -> value.jsonArrayToList()
                else -> value
            }
        }
        when (value2) {
            null -> null
            else -> mapOf(it to (value2 as Any?))
        }
    }.filterNotNull().fold(emptyMap()) { acc, map -> acc + map }

    return map
}

/**
 * Builds a JSONArray from a list, recursing into nested maps and lists.
 */
fun List<*>?.listToJsonArray(): JSONArray? {
    if (this == null) return null
    val array = JSONArray()
    for (value in this) {
        // Numbers and booleans keep their type; any other element, a null included, is stored as
        // its toString text, so a null element becomes the string "null".
        array.put(when (value) {
            is Map<*, *> -> value.mapToJsonObject()
            is List<*> -> value.listToJsonArray()
            is Number, is Boolean -> value
            else -> value.toString()
        })
    }
    return array
}

/**
 * Builds a JSONObject from a map; keys are cast to String, so a non-String key throws
 * ClassCastException.
 */
fun Map<*, *>?.mapToJsonObject(): JSONObject? {
    if (this == null) {
        return null
    }
    val json = JSONObject()
    for (entryKey in this.keys) {
        val key = entryKey as String
        // Null values are skipped, so their keys do not appear in the result.
        val value = this[key] ?: continue
        try {
            when (value) {
                is Map<*, *> -> {
                    try {
                        // A ClassCastException from a nested map, such as one with non-String
                        // keys, only drops that key.
                        json.put(key, value.mapToJsonObject())
                    } catch (ignored: ClassCastException) {
                    }
                }
                is List<*> -> {
                    json.put(key, value.listToJsonArray())
                }
                is Number, is Boolean -> {
                    json.put(key, value)
                }
                else -> {
                    json.put(key, value.toString())
                }
            }
        } catch (ignored: JSONException) {
        }
    }
    return json
}

/**
 * Null, the empty string and the literal string "null" all come back as null.
 */
inline fun String?.nullIfEmpty(): String? = when (this) {
  "null" -> null
  null -> null
  else -> if (this.isEmpty()) null else this
}

/**
 * A currency counts only when it is exactly three characters long; anything else, a missing key
 * included, gives null.
 */
inline fun JSONObject.optCurrency(): String? = optString("currency").nullIfEmpty().let {
  when (it?.length) {
    3 -> it
    else -> null
  }
}

/**
 * optString returns an empty string for a missing key, which nullIfEmpty turns into null; a null
 * receiver also gives null.
 */
inline fun JSONObject?.optNonEmptyStr(name: String): String? = this?.optString(name).nullIfEmpty()

fun parseCard(card: JSONObject): Card? {
    // Only objects whose "object" field equals "card" are parsed; any other object returns null.
    if (!(("card" == card.optString("object")))) return null
    val expMonth = when {
        // optInt yields 0 for a value that is not a number; a missing key gives -1.
        card.has("exp_month") -> card.optInt("exp_month")
        else -> null
    } ?: -1
    val expYear = when {
        card.has("exp_year") -> card.optInt("exp_year")
        else -> null
    } ?: -1
    return Card(
      when (expMonth) {
        in 1..12 -> expMonth
        else -> null
      },
      when {
        // Missing years arrive here as -1 and become null, while 0 is kept.
        expYear < 0 -> null
        else -> expYear
      },
      card.optNonEmptyStr("name"),
      card.optNonEmptyStr("address_line1"),
      card.optNonEmptyStr("address_line1_check"),
      card.optNonEmptyStr("address_line2"),
      card.optNonEmptyStr("address_city"),
      card.optNonEmptyStr("address_state"),
      card.optNonEmptyStr("address_zip"),
      card.optNonEmptyStr("address_zip_check"),
      card.optNonEmptyStr("address_country"),
      card.optNonEmptyStr("last4"),
      CardBrand.fromCode(card.optNonEmptyStr("brand")),
      CardFunding.fromCode(card.optNonEmptyStr("funding")),
      card.optNonEmptyStr("fingerprint"),
      card.optString("country").nullIfEmpty().let {
        // A country code is kept only when it is exactly two characters long.
        when (it?.length) {
          2 -> it
          else -> null
        }
      },
      card.optCurrency(),
      card.optNonEmptyStr("customer"),
      card.optNonEmptyStr("cvc_check"),
      card.optNonEmptyStr("id"),
      TokenizationMethod.fromCode(card.optNonEmptyStr("tokenization_method"))
    )
}

// mappings

fun toDisplayState(source: X7.w_2): z8.l? {
    // Three of the listed cases map to null, and any value not listed throws
    // NoWhenBranchMatchedException.
    return when (val state = source.c) {
        X7.p_2 -> z8.i_2
        X7.u_2 -> z8.k(source.a)
        is X7.r_2 -> z8.j_2(state.a)
        X7.s_2, X7.t_2, X7.q_2 -> null
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Maps by ordinal, so the order of declaration in w8.i0_2 decides the result; any ordinal beyond 2
 * throws.
 */
fun w8.i0_2.toCollectionMode(): g9.c_2 = when (ordinal) {
    0 -> g9.c_2.Automatic
    1 -> g9.c_2.Never
    2 -> g9.c_2.Full
    else -> throw NoWhenBranchMatchedException()
}

fun R7.w0_2.toStatusState(): O7.t_2 {
    // A null anywhere along the safe-call chain gives O7.s_2, the same result as R7.m0_2.
    return when (val status = w?.s?.v?.q) {
        is R7.n0_2 -> if (status.q) O7.r_2 else O7.q_2(status.t)
        is R7.m0_2, null -> O7.s_2
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * For E8.t_2 a null q.q becomes an empty string; any type not listed gives null.
 */
fun E8.u_2.toResultState(): E8.E_2? = when (this) {
    is E8.i_2 -> E8.A_2
    is E8.j_2 -> E8.B_2
    is E8.t_2 -> E8.D_2(q.q ?: "")
    else -> null
}

// compose

fun borderStroke(color: Color, width: Dp): BorderStroke = BorderStroke(width, SolidColor(color))

fun getStateValue(state: State<EditorUiState>): EditorUiState = state.value

@Composable
fun getStringResource(@StringRes res: Int): String {
    // Reading the configuration makes the caller recompose when it changes, such as on a locale
    // switch, so the string is looked up again.
    LocalConfiguration.current
    return LocalContext.current.resources.getString(res)
}

@Composable
fun getFormattedString(@StringRes res: Int, vararg args: Any): String {
    // Reads the configuration for the same reason as getStringResource, so the formatted text
    // follows a configuration change.
    LocalConfiguration.current
    return LocalContext.current.resources.getString(res, *args)
}

@Composable
fun InteractionSource.collectIsFocusedAsState(): State<Boolean> {
    // Tracks every Focus that has not been matched by its Unfocus; the source counts as focused
    // while at least one remains.
    val isFocused = remember { mutableStateOf(false) }
    // Keyed on the source, so the collection restarts if another InteractionSource is passed in.
    LaunchedEffect(this) {
        val focusInteractions = mutableListOf<FocusInteraction.Focus>()
        interactions.collect { interaction ->
            when (interaction) {
                is FocusInteraction.Focus -> focusInteractions.add(interaction)
                is FocusInteraction.Unfocus -> focusInteractions.remove(interaction.focus)
            }
            isFocused.value = focusInteractions.isNotEmpty()
        }
    }
    return isFocused
}

/**
 * Walks semantics nodes with an explicit stack and reports each scrollable one through
 * onCandidate, together with its depth and bounds in the root.
 */
fun visitScrollCaptureCandidates(fromNode: W0.p_2, depth: Int, onCandidate: (V0.m_2) -> Unit) {
    // The stack starts with room for 16 nodes and grows as needed; nodes are taken from its end,
    // last in first out.
    val stack = MutableVector<W0.p_2>(arrayOfNulls(16), 0)
    stack.addAll(stack.size, fromNode.g(false, false, false))
    while (stack.isNotEmpty()) {
        val node = stack.removeAt(stack.size - 1)
        // Nodes rejected by Q0.O_2.y and nodes whose configuration contains W0.s_2.i are skipped
        // along with everything below them.
        if (!Q0.O_2.y(node)) continue
        val config = node.d
        if (config.q.containsKey(W0.s_2.i)) continue
        val coordinator = node.c()
            ?: throw IllegalStateException("Expected semantics node to have a coordinator.")
        val bounds = coordinator.boundsInRoot().roundToIntRect()
        // Only nodes with a non-empty rounded area are reported or searched below; a zero-width or
        // zero-height node ends that branch.
        if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
            val scrollByOffset = config.q[W0.j_2.e] as Function2<*, *, *>?
            val verticalRange = config.q[W0.s_2.p] as W0.i_2?
            if (scrollByOffset != null && verticalRange != null &&
                (verticalRange.b as () -> Float).invoke() > 0f
            ) {
                // A node that has both config entries and a range above zero is reported one level
                // deeper than its parent, and its subtree is searched by the recursive call
                // instead of the stack, at that deeper depth.
                val newDepth = depth + 1
                onCandidate(V0.m_2(node, newDepth, bounds, coordinator))
                visitScrollCaptureCandidates(node, newDepth, onCandidate)
                continue
            }
            stack.addAll(stack.size, node.g(false, false, false))
        }
    }
}

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)?,
    shape: Shape = M2MaterialTheme.shapes.medium,
    backgroundColor: Color = M2MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    properties: DialogProperties = DialogProperties()
) {
    // Puts the optional dismiss button before the confirm button in one row and hands them to the
    // overload that takes a single buttons slot.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        buttons = {
            Row {
                dismissButton?.invoke()
                confirmButton()
            }
        },
        modifier = modifier,
        title = title,
        text = text,
        shape = shape,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        properties = properties
    )
}

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    buttons: @Composable () -> Unit,
    modifier: Modifier,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
    shape: Shape,
    backgroundColor: Color,
    contentColor: Color,
    properties: DialogProperties
) {
    // Shows the Material content inside a Compose Dialog, so dismissal follows onDismissRequest
    // and the given DialogProperties.
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        androidx.compose.material.AlertDialogContent(
            buttons = buttons,
            modifier = modifier,
            title = title,
            text = text,
            shape = shape,
            backgroundColor = backgroundColor,
            contentColor = contentColor
        )
    }
}

@Composable
fun LabeledActionButton(
    style: J8.a,
    label: String,
    onClick: () -> Unit
) {
    // Chooses the look by ordinal, so the declaration order of J8.a decides which button is drawn;
    // any ordinal beyond 1 throws.
    when (style.ordinal) {
        0 -> sc.d_2.m(label, true, onClick)
        1 -> {
            // The second style draws a full-width button with a yellow background and onPrimary
            // text.
            val textStyle = p9.o_2.g(p9.l.e).copy(color = M2MaterialTheme.colors.onPrimary)
            sc.d_2.r(
                onClick,
                Modifier.fillMaxWidth(),
                false,
                M2MaterialTheme.shapes.small,
                null,
                M2ButtonDefaults.buttonColors(
                    backgroundColor = Color.Yellow,
                    contentColor = M2MaterialTheme.colors.onPrimary
                )
            ) {
                Text(label, style = textStyle)
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

@Composable
fun LoadingRow(modifier: Modifier = Modifier) {
    // Fills the width and takes its height from a dimension resource, with the indicator centred
    // inside.
    LoadingIndicator(modifier.fillMaxWidth().height(dimensionResource(2131166090)))
}

@Composable
fun LoadingIndicator(modifier: Modifier, color: Color = M2MaterialTheme.colors.primary) {
    // Both the indicator size and its stroke width come from dimension resources.
    val indicatorSize = dimensionResource(2131166091)
    val strokeWidth = dimensionResource(2131166092)
    Box(modifier, contentAlignment = Alignment.Center) {
        M2CircularProgressIndicator(
            modifier = Modifier.size(indicatorSize),
            color = color,
            strokeWidth = strokeWidth
        )
    }
}

@Composable
fun ErrorIconRow(modifier: Modifier, tint: Color = Color.Cyan) {
    // The icon's content description comes from the send_failed string, and the tint defaults to
    // cyan.
    M2Icon(
        painterResource(2131231242),
        contentDescription = getStringResource(R.string.send_failed),
        modifier = modifier,
        tint = tint
    )
}

@Composable
fun EditorScreen(onBack: () -> Unit, viewModel: EditorViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState.collectAsState()
    val primary = MaterialTheme.colorScheme.primary
    val context = LocalContext.current
    // Keyed on saved, so the effect runs again whenever it changes; saved is compared to true, so
    // null and false both keep the screen open.
    LaunchedEffect(uiState.value.saved) {
        if (uiState.value.saved == true) {
            onBack()
        }
    }
    // The dialog stays up as long as error is non-null; both dismissing it and tapping OK call
    // dismissError.
    if (uiState.value.error != null) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { viewModel.dismissError() },
            confirmButton = {
                TextButton(onClick = { viewModel.dismissError() }) { Text("OK") }
            },
            title = { Text("Error") },
            text = { Text(uiState.value.error.toString()) }
        )
    }
    Scaffold(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The back arrow calls the same onBack used after a save.
                IconButton(onClick = onBack) {
                    Icon(Icons.Default.ArrowBack, contentDescription = null, tint = primary)
                }
            }
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize())
    }
}

@Composable
private fun LabeledTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    accent: Color,
    maxLines: Int = 1,
    keyboardType: KeyboardType = KeyboardType.Text,
    modifier: Modifier = Modifier
) {
    // Text stays white in both states, and the accent colour marks the cursor, the focused
    // indicator and the focused label.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        maxLines = maxLines,
        colors = TextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            cursorColor = accent,
            focusedIndicatorColor = accent,
            unfocusedIndicatorColor = Color.Gray.copy(alpha = 0.3f),
            focusedLabelColor = accent,
            unfocusedLabelColor = Color.Gray
        )
    )
}

@Composable
fun ExpiryDateField(
    modifier: Modifier,
    state: P8.o0_2,
    hasNextField: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The error state is taken from the field state and is used both for colours and for the
    // indicator line.
    val isError = state.d.d(true)
    val colors = app.ui.dropdown.I1_2.d(isError)
    val enabled = state.b
    val indicatorModifier = with(M2TextFieldDefaults) {
        // The indicator shows the error only while the field is enabled.
        modifier.indicatorLine(enabled, isError && enabled, interactionSource, colors)
    }
    val errorMessage = state.c()?.let { b2.a.b0(it) }
    val fieldModifier = indicatorModifier.semantics {
        // Accessibility services get an error only when the field is in error and a message
        // exists.
        if (isError && errorMessage != null) error(errorMessage)
    }
    val label = getStringResource(2131952097)
    // Only the bottom-start corner keeps the rounded small shape; the other three are made square.
    val shape = M2MaterialTheme.shapes.small.copy(
        topStart = ZeroCornerSize,
        topEnd = ZeroCornerSize,
        bottomEnd = ZeroCornerSize
    )
    // NumberPassword brings up a digit keyboard; the action button reads Next when another field
    // follows and Done otherwise.
    val keyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.NumberPassword,
        imeAction = if (hasNextField) ImeAction.Next else ImeAction.Done
    )
    I3.g_2.a(
        state.a_2,
        label,
        fieldModifier,
        onValueChange,
        null,
        isError,
        state.b,
        L_2(0, "\u2022\u2022 / \u2022\u2022"),
        keyboardOptions,
        KeyboardActions(
            onDone = { keyboardController?.hide() },
            onNext = { focusManager.moveFocus(FocusDirection.Next) }
        ),
        shape,
        colors
    )
}

@Composable
fun RemovePaymentMethodDialog(
    paymentMethod: w8.l,
    onConfirmListener: () -> Unit,
    onDismissListener: () -> Unit
) {
    val method: PaymentMethod = paymentMethod.b
    // Cards and the two bank-account types get their own titles; any other payment method type
    // gets an empty title.
    val titleString = when (method.type) {
        PaymentMethod.Type.Card -> sc.l.S(2131952270, arrayOf(), emptyList())
        PaymentMethod.Type.SepaDebit, PaymentMethod.Type.USBankAccount ->
            sc.l.S(2131952267, arrayOf(), emptyList())
        else -> V6.d_2("", emptyArray<Any>().toList())
    }
    val title = b2.a.b0(titleString)
    val messageString = when (method.type) {
        // The card message takes two arguments, paymentMethod.a() and last4; last4 is null when
        // the card object is missing.
        PaymentMethod.Type.Card -> sc.l.S(
            2131952071,
            arrayOf(paymentMethod.a(), method.card?.last4),
            emptyList()
        )
        // SEPA debit and US bank accounts share one message resource and differ only in where
        // last4 is read from.
        PaymentMethod.Type.SepaDebit -> sc.l.S(2131952043, arrayOf(method.sepaDebit?.last4), emptyList())
        PaymentMethod.Type.USBankAccount -> sc.l.S(2131952043, arrayOf(method.usBankAccount?.last4), emptyList())
        else -> V6.d_2("", emptyArray<Any>().toList())
    }
    val message = b2.a.b0(messageString)
    // The two strings from getStringResource are the confirm and dismiss labels, passed together
    // with both listeners.
    X.f_2.c(
        title,
        message,
        getStringResource(2131952292),
        getStringResource(2131952062),
        true,
        onConfirmListener,
        onDismissListener
    )
}

@Composable
fun UpdateCardScreen(viewModel: I7.d_2) {
    // Reading state through the delegate recomposes the screen on each new value.
    val state by viewModel.v.collectAsState()
    val interactor = viewModel.w
    // Without an interactor the screen calls T_2.b() instead of the card content.
    if (interactor == null) {
        T_2.b()
    } else {
        UpdateCardContent(
            interactor,
            state,
            viewModel::onUpdateClicked,
            viewModel::onCancelClicked
        )
    }
}

@Composable
fun UpdateCardContent(
    interactor: P8.K_2,
    state: I7.b_2,
    onUpdateClicked: () -> Unit,
    onCancelClicked: () -> Unit
) {
    // Update and Cancel sit stacked in a column and call the view model's handlers passed in by
    // UpdateCardScreen.
    sc.d_2.o(null) {
        Column {
            Button(onClick = onUpdateClicked) { Text("Update") }
            TextButton(onClick = onCancelClicked) { Text("Cancel") }
        }
    }
}
