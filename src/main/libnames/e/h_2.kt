// androidx.activity.compose.LocalOnBackPressedDispatcherOwner: a is its current value (an owner whose a() is its dispatcher)
package e

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object h_2 {
    @JvmStatic
    fun a(composer: Any?): Owner? {
        val current: @Composable () -> OnBackPressedDispatcherOwner? = { LocalOnBackPressedDispatcherOwner.current }
        @Suppress("UNCHECKED_CAST")
        return (current as (Composer, Int) -> OnBackPressedDispatcherOwner?)(e0.q_2.unwrap(composer), 0)?.let(::Owner)
    }

    /** The owner under the project's name: a() is getOnBackPressedDispatcher. */
    class Owner(@JvmField val real: OnBackPressedDispatcherOwner) {
        fun a(): OnBackPressedDispatcher = real.onBackPressedDispatcher
    }
}
