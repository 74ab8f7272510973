// Stand-in for PaymentSheet's BillingDetailsCollectionConfiguration.CollectionMode (com.stripe:paymentsheet, not served).
package w8

enum class i0_2 { Automatic, Never, Always }
