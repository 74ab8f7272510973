// androidx.compose.material.Typography, under an invented name: a view of the theme's (final) typography with a text field's label styles
package material

import androidx.compose.material.Typography

class TypeScale(@JvmField val real: Typography) {
    /** The label's style while the field is empty and unfocused: subtitle1. */
    @JvmField val expandedLabel = text.TextStyle(real.subtitle1)

    /** The label's style once it has moved above the text: caption. */
    @JvmField val collapsedLabel = text.TextStyle(real.caption)
}
