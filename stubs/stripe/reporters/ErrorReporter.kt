// Stand-in for Stripe's error reporter (com.stripe:paymentsheet, not served): the errors reported are logged
package reporters

class ErrorReporter {
    fun report(error: String, cause: Throwable? = null) {
        android.util.Log.e("Stripe", error, cause)
    }
}
