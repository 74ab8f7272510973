/*
 * Renders the inner content of several action buttons, chosen by kind, with inProgress switching
 * what each shows. Kinds 0 to 9 ignore the receiver and emit either a progress indicator from
 * O2_2.a or a label from I3_2.b, some with a d_2.b spacer between. Any other kind treats the
 * receiver as a ClipUploadTarget and hands it to InviteRequestBody.ClipUploadTargetItem. The
 * changed flags decide whether a call returns without emitting.
 */
package app.invite

import I.d_2
import app.ui2.I3_2
import app.ui2.O2_2
import app.ui2.z1_2
import androidx.compose.foundation.layout.c_2
import app.roster.StreamHelpers
import app.ui.dropdown.ClipUploadTarget
import app.ui.dropdown.InviteRequestBody
import d1.y_2
import e0.m_2
import e0.q_2
import ja.n_2
import q0.o_2
import x0.u_2

/**
 * For kinds 3 and 5, inProgress shows no indicator and only chooses between two labels.
 */
class TeamActionButtons(@JvmField val inProgress: Boolean, @JvmField val kind: Int) : n_2<Any, m_2, Int, Unit> {

    override fun invoke(receiver: Any, composer: m_2, changed: Int) {
        // Each branch sizes from this modifier, using c_2.o for indicators and icons and c_2.s for
        // spacers. Indicators get 18 in most kinds, 20 in kinds 1 and 7 and 16 in kind 2.
        val modifier = o_2.b
        // The button-content cases skip when nothing changed and the composer allows skipping
        if (kind in 0..9 && (changed and 0x11) == 16 && (composer as q_2).C()) {
            (composer as q_2).P()
            return
        }
        when (kind) {
            // Each branch opens with V and a key found nowhere else in this file, then closes with
            // p(false) on the same composer. Keep that pairing and pick a fresh key when adding a
            // branch.
            0 -> {
                if (inProgress) {
                    val impl = composer as q_2
                    impl.V(463349159)
                    O2_2.a(2, 0, 438, 24, u_2.f, 0L, impl, c_2.o(modifier, 18))
                    impl.p(false)
                } else {
                    val impl = composer as q_2
                    impl.V(463654292)
                    I3_2.b("Join Team", null, 0L, 0L, null, y_2.y, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 196614, 0, 131038)
                    impl.p(false)
                }
            }
            1 -> {
                if (inProgress) {
                    val impl = composer as q_2
                    impl.V(-692649432)
                    O2_2.a(2, 0, 438, 24, u_2.f, 0L, impl, c_2.o(modifier, 20))
                    impl.p(false)
                } else {
                    val impl = composer as q_2
                    impl.V(-692393310)
                    I3_2.b("Save PPV Settings", null, 0L, 0L, null, y_2.y, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 196614, 0, 131038)
                    impl.p(false)
                }
            }
            // Here the spacer and label sit outside the V/p group, so they are emitted in both
            // states; only the indicator-or-refresh-icon part switches.
            2 -> {
                if (inProgress) {
                    val impl = composer as q_2
                    impl.V(1117512191)
                    // This indicator passes 390, 26 and 0L where the others pass 438, 24 and
                    // u_2.f.
                    O2_2.a(2, 0, 390, 26, 0L, 0L, impl, c_2.o(modifier, 16))
                    impl.p(false)
                } else {
                    val impl = composer as q_2
                    impl.V(1117635447)
                    z1_2.a(StreamHelpers.getRefreshIcon(), null, c_2.o(modifier, 18), 0L, impl, 432, 8)
                    impl.p(false)
                }
                d_2.b(composer, c_2.s(modifier, 6))
                I3_2.b(if (inProgress) "Resetting..." else "Reset stream", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            3 -> {
                I3_2.b(if (inProgress) "Replace Photo" else "Choose Photo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            // When in progress, kinds 4 and 6 emit an indicator, an 8-unit spacer and a label
            // ending in an ellipsis; otherwise they emit just the label.
            4 -> {
                if (inProgress) {
                    val impl = composer as q_2
                    impl.V(-360451520)
                    O2_2.a(2, 0, 438, 24, u_2.f, 0L, impl, c_2.o(modifier, 18))
                    d_2.b(impl, c_2.s(modifier, 8))
                    I3_2.b("Extracting events\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 131070)
                    impl.p(false)
                } else {
                    val impl = composer as q_2
                    impl.V(-359909330)
                    I3_2.b("Extract Events", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 131070)
                    impl.p(false)
                }
            }
            5 -> {
                I3_2.b(if (inProgress) "Replace Photo" else "Choose Photo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            6 -> {
                if (inProgress) {
                    val impl = composer as q_2
                    impl.V(-361992096)
                    O2_2.a(2, 0, 438, 24, u_2.f, 0L, impl, c_2.o(modifier, 18))
                    d_2.b(impl, c_2.s(modifier, 8))
                    I3_2.b("Extracting roster\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 131070)
                    impl.p(false)
                } else {
                    val impl = composer as q_2
                    impl.V(-361449906)
                    I3_2.b("Extract Roster", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 131070)
                    impl.p(false)
                }
            }
            7 -> {
                if (inProgress) {
                    val impl = composer as q_2
                    impl.V(2010438203)
                    O2_2.a(2, 0, 438, 24, u_2.f, 0L, impl, c_2.o(modifier, 20))
                    impl.p(false)
                } else {
                    val impl = composer as q_2
                    impl.V(2010647639)
                    I3_2.b("Send Invite", null, 0L, 0L, null, y_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 196614, 0, 131038)
                    impl.p(false)
                }
            }
            // Kinds 8 and 9 both read Save; kind 9 also passes u_2.f and uses y_2.x instead of
            // y_2.y.
            8 -> {
                if (inProgress) {
                    val impl = composer as q_2
                    impl.V(-1337275234)
                    O2_2.a(2, 0, 438, 24, u_2.f, 0L, impl, c_2.o(modifier, 18))
                    impl.p(false)
                } else {
                    val impl = composer as q_2
                    impl.V(-1337042827)
                    I3_2.b("Save", null, 0L, 0L, null, y_2.y, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 196614, 0, 131038)
                    impl.p(false)
                }
            }
            9 -> {
                if (inProgress) {
                    val impl = composer as q_2
                    impl.V(2048427822)
                    O2_2.a(2, 0, 438, 24, u_2.f, 0L, impl, c_2.o(modifier, 18))
                    impl.p(false)
                } else {
                    val impl = composer as q_2
                    impl.V(2048708589)
                    I3_2.b("Save", null, u_2.f, 0L, null, y_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 196998, 0, 131034)
                    impl.p(false)
                }
            }
            else -> {
                // A receiver of any other type makes this cast throw ClassCastException.
                val target = receiver as ClipUploadTarget
                var flags = changed
                // Record whether the target changed since the last composition
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as q_2).f(target)) 4 else 2
                }
                // Worked case: changed = 0x10 with f false gives flags 0x12, and 0x12 and 0x13 =
                // 18, so the item is skipped. With f true, flags become 0x14, the test yields 0x10
                // and the item is emitted.
                if ((flags and 0x13) == 18 && (composer as q_2).C()) {
                    (composer as q_2).P()
                } else {
                    // Only the bits in 0xe are forwarded, so flags of 0x14 arrive as 4.
                    InviteRequestBody.ClipUploadTargetItem(target, inProgress, null, composer, flags and 0xe, 4)
                }
            }
        }
    }
}
