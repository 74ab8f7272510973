// Stand-in for Stripe's bank-account collection activity (com.stripe:paymentsheet, not served): its connection launcher
// (a the kind of session, 0 for data; b launches the flow's arguments)
package com.stripe.android.payments.bankaccount.ui

import androidx.activity.ComponentActivity
import androidx.core.app.ActivityOptionsCompat

open class CollectBankAccountActivity : ComponentActivity() {
    @JvmField val financialConnectionsLauncher = Launcher(0, Requests())

    class Launcher(@JvmField val a: Int, @JvmField val b: Requests)

    /** The connection flows launched, in order (the stand-in has no flow to open). */
    class Requests {
        val launched = mutableListOf<Any>()

        fun b(args: Any, options: ActivityOptionsCompat?) {
            launched += args
        }
    }
}
