// Stand-in for Stripe's R8-merged form-element composables (com.stripe:stripe-ui-core, not served), under the name
// the files call: a text field, a list of texts, a dropdown field, a field's icon. Plain Material, drawn on the caller's composer.
package app.ui.dropdown

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** A field's trailing icon: a drawable, tinted with the text colour or not, and what a tap runs. */
class ClipUploadTarget(@JvmField val iconRes: Int, @JvmField val tintable: Boolean, @JvmField val onClick: Function0<Any?>?, defaults: Int)

object InviteRequestBody {
    /** The texts of [items], one a line, while [visible]. */
    @JvmStatic
    fun listContent(items: List<*>, visible: Boolean, composer: Any?, changed: Int) = draw(composer, changed) {
        if (visible) Column { items.forEach { Text(it.toString()) } }
    }

    /** The dropdown field of [controller]: the picked choice, a tap opens the choices. */
    @JvmStatic
    fun DropdownFieldUI(
        controller: DropdownController, enabled: Boolean, imeAction: Int, modifier: q0.Modifier?, onFocus: Any?,
        nextFocus: Int, previousFocus: Int, label: Any?, announceLabel: Boolean, announceFull: Boolean,
        composer: Any?, changed: Int, default: Int,
    ) = draw(composer, changed) {
        DropDown(controller, enabled, q0.r_2.unwrap(modifier))
    }

    /** The text field of [state]: its label and what is typed, each edit handed to [onValueChange]. */
    @JvmStatic
    fun formContent(
        state: FormState, enabled: Boolean, imeAction: Int, modifier: q0.r_2?, onValueChange: Function1<Any?, Any?>,
        nextFocus: Int, previousFocus: Int, onDone: listeners.Listener?, announceLabel: Boolean, announceFull: Boolean,
        composer: Any?, changed: Int, default: Int,
    ) = draw(composer, changed) {
        var text by remember { mutableStateOf(state.fieldValue() ?: "") }
        OutlinedTextField(
            text, { text = it; onValueChange(it) }, q0.r_2.unwrap(modifier), enabled,
            label = { Text(state.label) },
        )
    }

    /** The trailing icon under the name of its restart lambda's call: [iconContent]. */
    @JvmStatic
    fun ClipUploadTargetItem(icon: ClipUploadTarget, loading: Boolean, modifier: q0.Modifier?, composer: Any?, changed: Int, default: Int) =
        iconContent(icon, loading, modifier, composer, changed, default)

    /** A field's trailing icon; a tap runs its action. */
    @JvmStatic
    fun iconContent(icon: ClipUploadTarget, loading: Boolean, modifier: q0.Modifier?, composer: Any?, changed: Int, default: Int) =
        draw(composer, changed) {
            val tap = icon.onClick
            Icon(
                painterResource(icon.iconRes), null,
                q0.r_2.unwrap(modifier).then(if (tap != null && !loading) Modifier.clickable { tap() } else Modifier),
                tint = if (icon.tintable) LocalContentColor.current else Color.Unspecified,
            )
        }
}
