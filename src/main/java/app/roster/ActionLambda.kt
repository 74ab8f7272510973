/*
 * Invokes one of three two-argument actions chosen by kind, with target and extra cast to what
 * that action needs. Kind 0 forwards a question and its options, kind 1 records an invite and
 * starts a join coroutine, and any other kind applies a checkbox value to a list of fields. Only
 * the last action can return null.
 */
package app.roster

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.auth2.StreamAction
import kotlinx.coroutines.launch

class ActionLambda(private val target: Any?, private val kind: Int, private val extra: Any?) : (Any?, Any?) -> Unit? {
    override fun invoke(p1: Any?, p2: Any?): Unit? {
        return when (kind) {
            // question=p1, options=p2: forwards both, then resets the flag in extra
            0 -> {
                val question = p1 as String
                val options = p2 as List<*>
                (target as (String, List<*>) -> Unit).invoke(question, options)
                (extra as MutableState<Boolean>).value = false
                Unit
            }
            // email=p1, selectedChannelIds=p2; the role is read from extra
            1 -> {
                val email = p1 as String
                val selectedChannelIds = p2 as List<String>
                val role = (extra as MutableState<String>).value
                val vm = target as RosterViewModel
                // The invite is tracked before the launch, so it is recorded even if the join
                // later fails.
                vm.sessionTracker.track(StreamAction.INVITE)
                vm.viewModelScope.launch(AppDispatchers.dispatcher) { JoinEventCoroutine(vm, email, role, selectedChannelIds, null).run() }
                Unit
            }
            // fields=p1, isChecked=p2; only a changed value is applied to the fields
            else -> {
                val fields = p1 as List<app.ui.dropdown.T0_2>
                var isChecked = p2 as Boolean?
                val ds = target as s9.b_2
                var result: Unit? = null
                // A value equal to the stored one becomes null, which skips the branch below so
                // the call returns null. A changed value, including a change to null, is stored on
                // ds first.
                if (isChecked != ds.m) {
                    ds.m = isChecked
                } else {
                    isChecked = null
                }
                // ds.g goes first in the list only when ds.e is false. The passed fields follow
                // it.
                val updated = listOfNotNull(if (!ds.e) ds.g else null) + fields
                if (isChecked != null) {
                    // True uses the map in extra, or an empty map if extra is null. False rebuilds
                    // a value for each key of ds.k: key L keeps its own value, and any other key
                    // takes ds.b's entry, or "" if ds.b has none.
                    val values: Map<app.ui.dropdown.T_2, String> = if (isChecked) {
                        extra as Map<app.ui.dropdown.T_2, String>? ?: emptyMap()
                    } else {
                        ds.k.mapValues { (key, value) ->
                            if (key == app.ui.dropdown.T_2.L) value as String else ds.b[key] as String? ?: ""
                        }
                    }
                    updated.forEach { it.e(values) }
                    result = Unit
                }
                result
            }
        }
    }
}
