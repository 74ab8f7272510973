// compose-runtime's CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope's remembered holder): q is its scope
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package e0

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope

class x_2(@JvmField val q: CoroutineScope) : RememberObserver by CompositionScopedCoroutineScopeCanceller(q)
