package app.labels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.style.TextStyleSpec
import app.text.LabelText

/** A value under its label, with an icon before it: the rows of a details list. */
object LabeledTextComposables {
    /** The label of the string resource [resId]. */
    @JvmStatic
    fun getString(resId: Int): LabelText = LabelText(resId)

    /**
     * [text] under [label], beside the icon [iconRes], across [weight] of the width; [bold], [italic] and [underline]
     * set the value's look. The modifier (bit 9 of [defaults]) and the click (bit 10) may be left out.
     */
    @JvmStatic
    fun LabeledText(
        weight: Float, iconRes: Int, label: String, style: TextStyleSpec, contentDescription: String?,
        bold: Boolean, italic: Boolean, underline: Boolean, text: String, modifier: q0.r_2?, onClick: (() -> Any?)?,
        composer: Any?, changed: Int, defaults: Int,
    ) {
        val base = if (defaults and 512 != 0) Modifier else q0.r_2.unwrap(modifier)
        val click = if (defaults and 1024 != 0) null else onClick
        val content: @Composable () -> Unit = {
            Row(
                (if (click != null) base.clickable { click() } else base).fillMaxWidth(weight),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painterResource(iconRes), contentDescription)
                Spacer(Modifier.width(8.dp))
                Column {
                    Text(label, style = MaterialTheme.typography.labelSmall)
                    Text(
                        text,
                        style = style.textStyle.copy(
                            fontWeight = if (bold) FontWeight.Bold else style.textStyle.fontWeight,
                            fontStyle = if (italic) FontStyle.Italic else style.textStyle.fontStyle,
                            textDecoration = if (underline) TextDecoration.Underline else style.textStyle.textDecoration,
                        ),
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
