/*
 * Renders one of three composables chosen by case, each built from the same integer value. Cases 0
 * and 1 pass value to a shared helper; any other case shows a text label.
 */
package app.checkout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

class OptionComposable(private val value: Int, private val case: Int) {
    @Composable
    operator fun invoke() {
        val composer = currentComposer
        when (case) {
            0 -> {
                V.W0_2.a(
                    app.scan.I0_2.H(value, 0, composer), app.ui5.G_2.c0(composer, 2131952034), null,
                    C7.i_2.b(composer).n, composer, 0, 4,
                )
            }
            1 -> {
                u.a.j(
                    app.scan.I0_2.H(value, 0, composer), null, androidx.compose.foundation.layout.c_2.c, null,
                    N0.i_2.b, 0.0f, null, composer, 25008, 104,
                )
            }
            else -> {
                // Value is zero-based, so value 2 shows "Option 3".
                app.ui2.I3_2.b(
                    "Option " + (value + 1), null, x0.u_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 384, 0, 131066,
                )
            }
        }
    }
}
