// Stand-in for one of the payment sheet's repositories (com.stripe:paymentsheet, not served): the analytics repository that its component provides
package M6

interface d_2 {
    /** Logs a debug line. */
    fun c(message: String) {
        android.util.Log.d("Stripe", message)
    }

    /** Logs an error. */
    fun b(message: String, t: Throwable?) {
        android.util.Log.e("Stripe", message, t)
    }
}
