// The payment sheet's event reporter (stand-in com.stripe.android.paymentsheet.analytics.EventReporter) under another name
package reporting

typealias EventReporter = com.stripe.android.paymentsheet.analytics.EventReporter
