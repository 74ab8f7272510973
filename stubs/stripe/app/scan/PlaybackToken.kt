// Stand-in for Stripe card scan's result hand-over (com.stripe:stripecardscan, not served): hands a scan's result to the
// caller's callback.
package app.scan

import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult

object PlaybackToken {
    @JvmStatic
    fun onScanResult(callback: Function1<CardScanSheetResult, Any?>, result: CardScanSheetResult) {
        callback(result)
    }
}
