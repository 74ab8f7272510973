// Stand-in for Stripe's ResolvableString (com.stripe:stripe-android, not served), under the names the checkout lambdas use
package app.text

typealias TextMessage = DisplayText

typealias ResourceText = DisplayText
