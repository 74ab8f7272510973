// compose-ui's FocusState, AutofillNode, AndroidAutofill, geometry Rect, AnnotatedString (and its Range) and UriHandler members under their R8 names
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.invite.ui

import android.view.View
import android.view.autofill.AutofillManager
import androidx.compose.ui.autofill.AndroidAutofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString

fun FocusState.b(): Boolean = isFocused

val AutofillNode.b: Rect? get() = boundingBox
val AutofillNode.d: Int get() = id

val Rect.a_2: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom

val AndroidAutofill.a: View get() = view
val AndroidAutofill.c: AutofillManager get() = autofillManager

fun AnnotatedString.d(tag: String, start: Int, end: Int): List<AnnotatedString.Range<String>> =
    getStringAnnotations(tag, start, end)

val <T> AnnotatedString.Range<T>.a: T get() = item

fun UriHandler.a(uri: String) = openUri(uri)

/** ktor's HttpAuthHeader.Parameterized render of one parameter (its R8 static a): name=value in the header's encoding, by ktor's own render. */
object ParameterizedRender {
    fun a(header: io.ktor.http.auth.HttpAuthHeader.Parameterized, encoding: io.ktor.http.auth.HeaderValueEncoding,
          param: io.ktor.http.HeaderValueParam): String =
        io.ktor.http.auth.HttpAuthHeader.Parameterized(header.authScheme, listOf(param), encoding).render()
            .removePrefix(header.authScheme + " ")
}
