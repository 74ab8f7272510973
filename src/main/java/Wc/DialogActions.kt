package Wc

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** 1: closes a dialog (its shown flag back to false), then runs the click action. */
class t1_2(private val onClick: Function0<*>, private val shown: e0.W, private val kind: Int) : ja.a {
    override fun invoke(): Any? {
        shown.value = false
        onClick()
        return Unit
    }
}

/** The dialog buttons' labels: p is "OK". */
object C0_2 {
    private class OkLabel : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            val label: @Composable () -> Unit = { Text(stringResource(android.R.string.ok)) }
            @Suppress("UNCHECKED_CAST")
            (label as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
            return Unit
        }
    }

    @JvmField val p: Any = m0.a(true, -1, OkLabel())
}
