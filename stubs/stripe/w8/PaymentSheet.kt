// Stand-in for Stripe's PaymentSheet (com.stripe:paymentsheet), which no registry serves: it answers unpaid
// (presenting ends failed, with no message); only test code sets StandInCard.paid, and then a presented sheet
// confirms its PaymentIntent with the backend stand-in, as Stripe's webhook would, and ends completed.
package w8

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.repository.BuildConfig
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/** The sheet's result: completed ([b1_2]), canceled ([a1_2]) or failed ([c1_2]). */
sealed class d1_2
object a1_2 : d1_2()
object b1_2 : d1_2()
class c1_2(@JvmField val q: Throwable) : d1_2()

/** The merchant's configuration: the name shown on the sheet. */
class r0_2(@JvmField val a: String)

/** What the sheet is presented with: the intent, the configuration, the callback's id, the status bar colour. */
class Y0_2(@JvmField val a: O8.D_2, @JvmField val b: r0_2, @JvmField val c: String, @JvmField val d: Int?, @JvmField val e: Boolean)

/** The card a presented sheet pays with; unpaid unless test code sets [paid]. */
object StandInCard {
    @Volatile
    var paid = false
}

/** PaymentSheet(activity, callback): presents through [a]. */
class R0(activity: ComponentActivity, callback: (d1_2) -> Unit) {
    @JvmField
    val a = PaymentSheetLauncher(activity, callback)
}

class PaymentSheetLauncher(activity: ComponentActivity, callback: (d1_2) -> Unit) {
    @JvmField val b: Activity = activity
    @JvmField val c: LifecycleOwner = activity
    @JvmField val d: Activity = activity
    @JvmField val e = ResultCallback(callback)
    @JvmField val f: String = UUID.randomUUID().toString()
    @JvmField val a = Presenter(this)
}

class ResultCallback(private val callback: (d1_2) -> Unit) {
    fun a(result: d1_2) = callback(result)
}

class Presenter(private val launcher: PaymentSheetLauncher) {
    /** Presents the sheet for [args]; its result reaches the callback on the main thread. */
    fun b(args: Y0_2, options: ActivityOptionsCompat?) {
        check(launcher.c.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) { "Activity is not started" }
        val paid = StandInCard.paid
        Thread {
            val result = if (paid) runCatching { confirm(args.a.a); b1_2 }.getOrElse { c1_2(it) } else c1_2(PaymentNotCompleted())
            launcher.b.runOnUiThread { launcher.e.a(result) }
        }.start()
    }

    private fun confirm(clientSecret: String) {
        val conn = URL(BuildConfig.SUPABASE_URL + "/api/pro-dev/stripe-webhook").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write("""{"type":"payment_intent.succeeded","client_secret":"$clientSecret"}""".toByteArray()) }
        check(conn.responseCode == 200) { "Payment confirmation refused (${conn.responseCode})" }
    }
}

/** No card was entered: the sheet ends without paying. */
class PaymentNotCompleted : Exception()
