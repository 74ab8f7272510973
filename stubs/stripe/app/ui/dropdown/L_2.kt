// Stand-in for Stripe's expiry date visual transformation (com.stripe:stripe-ui-core, not served): the digits MMYY are
// shown as "MM / YY"; placeholder is the hint shown while empty.
package app.ui.dropdown

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class L_2(val kind: Int, val placeholder: String) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        if (digits.length <= 2) return TransformedText(text, OffsetMapping.Identity)
        val shown = digits.substring(0, 2) + " / " + digits.substring(2)
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = if (offset <= 2) offset else offset + 3
            override fun transformedToOriginal(offset: Int): Int = when {
                offset <= 2 -> offset
                offset <= 5 -> 2
                else -> offset - 3
            }
        }
        return TransformedText(AnnotatedString(shown), mapping)
    }
}
