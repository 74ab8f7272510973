// Stand-in for Stripe's ResolvableString (com.stripe:stripe-android, not served), under the name the dropdown files use:
// the same type as app.strings.ErrorMessage, a text read through a Context.
package app.text

import android.content.Context
import app.strings.ErrorMessage

interface DisplayText : ErrorMessage {
    /** A text given as it is. */
    class Plain(private val text: String) : DisplayText {
        override fun resolve(context: Context) = text
        override fun equals(other: Any?) = other is Plain && other.text == text
        override fun hashCode() = text.hashCode()
        override fun toString() = text
    }

    /** A string resource, read in the Context's language. */
    class Resource(private val id: Int) : DisplayText {
        override fun resolve(context: Context): String = context.getString(id)
        override fun equals(other: Any?) = other is Resource && other.id == id
        override fun hashCode() = id
    }
}
