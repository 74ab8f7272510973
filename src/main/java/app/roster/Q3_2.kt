package app.roster

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer

/** The coach picker's list (kind 9): a row a coach; tapping one hands it to [onPick]. */
class Q3_2(private val content: hd.o_2, private val kind: Int, private val onPick: Function1<*, *>) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.items(content.coaches, key = { it.id }) { coach ->
            CoachUi.CoachRow(coach, PickCoach(onPick as (Any?) -> Any?, coach), e0.q_2.wrap(currentComposer), 0)
        }
    }
}

/** Hands [coach] to [onPick]. */
private class PickCoach(private val onPick: (Any?) -> Any?, private val coach: hd.l) : ja.a {
    override fun invoke(): Any? = onPick(coach)
}
