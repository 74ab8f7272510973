// Stand-in for Stripe card scan's result (com.stripe:stripecardscan, not served): what a scan ended with.
package com.stripe.android.stripecardscan.cardscan

interface CardScanSheetResult
