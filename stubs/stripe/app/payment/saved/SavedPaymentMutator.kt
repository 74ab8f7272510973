// Stand-in for the Stripe SDK's saved payment method editor under the sheet's package: the one mutator of savedpayments
package app.payment.saved

typealias SavedPaymentMutator = savedpayments.SavedPaymentMutator
