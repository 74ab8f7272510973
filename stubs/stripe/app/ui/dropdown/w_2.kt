// Stand-in for Stripe's PaymentSheet customer store (not served): the payment option saved from an earlier sheet.
package app.ui.dropdown

import android.content.Context
import android.content.SharedPreferences
import kotlin.coroutines.CoroutineContext

class w_2(private val prefs: SharedPreferences) {
    /** Forgets the saved payment option, so the next sheet starts without one. */
    fun b() = prefs.edit().clear().apply()

    companion object {
        @JvmStatic
        fun d(context: Context, workContext: CoroutineContext) =
            w_2(context.applicationContext.getSharedPreferences("PaymentSheet_saved_option", Context.MODE_PRIVATE))
    }
}
