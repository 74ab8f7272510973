// androidx.compose.foundation's Modifier.border(width, brush, shape), activity-compose's BackHandler and compose-ui's dimensionResource under their R8 names B, h and I, and kotlinx-datetime's parser concat F; d is Stripe's bottom-sheet layout (its stand-in, stubs/stripe t9); j, a, b and m are the app's composables that R8 merged here
package la

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.verification.ResendState
import app.verification.VerificationControls
import q0.r_2

object a {
    /** Stripe's bottom-sheet layout (d): the stand-in draws [content] while [state] shows, a back press dismisses. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(state: t9.p_2, modifier: Modifier?, onDismissed: ja.a, content: Any?, composer: Any?, changed: Int) =
        t9.p_2.layout(state, modifier?.let { r_2.unwrap(it) }, onDismissed, content, composer)

    /** Stripe's bottom-sheet layout (d) in a composable: [content] while [state] shows. */
    @JvmStatic
    @Composable
    fun d(state: t9.p_2, modifier: Modifier?, onDismissed: () -> Unit, content: @Composable () -> Unit) =
        t9.SheetLayout(state, modifier ?: Modifier, onDismissed, content)

    /** The app's roster member row that R8 merged here (j). */
    @JvmStatic
    fun j(member: tv.privelor.appspace.data.model.RosterMember, tint: Long, modifier: Modifier?, onClick: ja.a, composer: Any?, changed: Int) =
        app.roster.RosterRow(member, tint, modifier, onClick, composer, changed)

    /** The app's labelled count that R8 merged here (a): [title] in [color] over [subtitle], and [count] when above zero. */
    @JvmStatic
    fun a(title: String, subtitle: String, count: Int, color: Long, modifier: Modifier?, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(r_2.unwrap(modifier), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(title, color = Color(color.toULong()), fontWeight = FontWeight.Bold)
                    Text(subtitle, color = Color.Gray, fontSize = 13.sp)
                }
                if (count > 0) Text(count.toString(), color = Color(color.toULong()), fontWeight = FontWeight.Bold)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    @JvmStatic
    fun B(modifier: Modifier?, width: Float, brush: Brush, shape: Shape): r_2.View = r_2.of(r_2.unwrap(modifier).border(width.dp, brush, shape))

    @JvmStatic
    fun B(modifier: Modifier?, width: Float, brush: x0.S_2, shape: Shape): r_2.View = B(modifier, width, brush.real, shape)

    /** BackHandler(enabled, onBack). */
    @JvmStatic
    fun h(enabled: Boolean, onBack: Function0<*>, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = { BackHandler(enabled) { onBack() } }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    /** dimensionResource(id), in dp. */
    @JvmStatic
    fun I(composer: Any?, id: Int): Float {
        var size = 0f
        val content: @Composable () -> Unit = { size = dimensionResource(id).value }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        return size
    }

    /** The verification's submit control (the app's, merged here). */
    @JvmStatic
    fun b(label: String, loading: Boolean, onSubmit: Function0<*>, composer: Any?, changed: Int) =
        VerificationControls.SubmitCode(label, loading, onSubmit, composer, changed)

    /** The verification's resend control (the app's, merged here). */
    @JvmStatic
    fun m(loading: Boolean, resendState: ResendState, onResend: Function0<*>, composer: Any?, changed: Int) =
        VerificationControls.ResendCode(loading, resendState, onResend, composer, changed)
    /** kotlinx-datetime's parser concat under its R8 name F. */
    @JvmStatic
    fun F(structures: List<Vb.q_2>): Vb.q_2 = Vb.q_2.concat(structures)
}
