// Stand-in for Stripe card scan's result (com.stripe:stripecardscan, not served): what a scan ended with, the card's
// number when it completed
package com.stripe.android.stripecardscan.cardscan

interface CardScanSheetResult {
    class Completed(val pan: String) : CardScanSheetResult

    object Canceled : CardScanSheetResult
}
