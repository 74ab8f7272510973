/*
 * Renders one of three text buttons, chosen by kind, from a scope, a composer and change flags.
 * The companion holds one shared instance per kind. Each call either returns early or emits a
 * single I3_2.b label.
 */
package app.invite

import I.x0_2
import app.ui2.I3_2
import e0.m_2
import e0.q_2
import ja.n_2
import x0.u_2

class ErrorActionButtons(@JvmField val kind: Int) : n_2<x0_2, m_2, Int, Unit> {

    override fun invoke(scope: x0_2, composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && (composer as q_2).C()) {
            (composer as q_2).P()
            return
        }
        // Any kind other than 0 or 1 falls to the else branch, so a kind of 7 or -1 also shows
        // Sign out.
        when (kind) {
            0 -> I3_2.b("Decline", null, u_2.c(u_2.f, 0.7f), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
            1 -> I3_2.b("Retry", null, u_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
            else -> I3_2.b("Sign out", null, u_2.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
        }
    }

    companion object {
        @JvmField
        val declineButton = ErrorActionButtons(kind = 0)

        @JvmField
        val retryButton = ErrorActionButtons(kind = 1)

        @JvmField
        val signOutButton = ErrorActionButtons(kind = 2)
    }
}
