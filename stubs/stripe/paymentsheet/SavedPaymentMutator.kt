// Stand-in for Stripe's saved payment mutator (com.stripe:paymentsheet, not served), under the payment sheet's package
package paymentsheet

typealias SavedPaymentMutator = savedpayments.SavedPaymentMutator
