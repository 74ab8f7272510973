// Stand-in for Stripe's CardBrand under the name the card lambdas use (com.stripe:stripe-android, not served)
package app.stream

typealias NetworkType = app.network.NetworkType
