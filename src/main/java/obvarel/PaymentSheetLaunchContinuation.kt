/*
 * Opens the payment sheet once for the pending intent held in the UI state. It writes the intent's
 * review request id to resultState, saves the publishable key, and builds the sheet arguments from
 * the app label, the client secret and the launcher's fields before starting it. A failure to
 * start is routed back through the launcher as a c1_2 result. The pending intent is cleared
 * afterwards.
 */
package obvarel

import android.app.ActivityOptions
import android.content.Context
import e0.W
import kotlinx.coroutines.Dispatchers
import O8.D_2
import q2.p_2
import app.ui.dropdown.w_2
import w8.R0
import w8.Y0_2
import w8.c1_2
import w8.r0_2
import z6.s_2
import z6.t_2

internal class PaymentSheetLaunchContinuation(
    private val context: Context,
    private val paymentLauncher: R0,
    private val viewModel: ObvaRelViewModel,
    private val launchStatusState: W,
    private val resultState: W,
) {
    suspend fun launch() {
        val result = (launchStatusState.value as PDUiState).pendingIntent
        // There is nothing to launch; this is also the case after clearPendingIntent has run.
        if (result == null) {
            return
        }
        resultState.value = result.reviewRequestId

        // Store the publishable key in memory and in the payment preferences.
        val publishableKey = result.publishableKey
        t_2.s = t_2(publishableKey, null)
        s_2(context).a.edit()
            .putString("key_publishable_key", publishableKey)
            .putString("key_account_id", null)
            .apply()
        w_2.d(context, Dispatchers.IO).b()

        val configuration = r0_2(context.applicationInfo.loadLabel(context.packageManager).toString() + " Player Development")
        val clientSecret = D_2(result.clientSecret)
        val launcher = paymentLauncher.a
        val statusBarColor = launcher.b.window?.statusBarColor
        val args = Y0_2(clientSecret, configuration, launcher.f, statusBarColor, true)
        val options = p_2(
            21,
            ActivityOptions.makeCustomAnimation(launcher.d.applicationContext, 2130772018, 2130772019),
        )
        try {
            launcher.a.b(args, options)
        } catch (e: IllegalStateException) {
            // The exception is not rethrown: a message naming the lifecycle state is passed on as
            // a failed result instead.
            val message = "The host activity is not in a valid state (" + launcher.c.lifecycle.currentState + ")."
            launcher.e.a(c1_2(IllegalStateException(message, e)))
        }

        // This runs whether or not the launch threw, so a second launch() call returns at the null
        // check.
        viewModel.clearPendingIntent()
    }
}
