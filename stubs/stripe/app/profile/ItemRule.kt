// Stand-in for the billing-detail fields of Stripe's payment form (com.stripe:paymentsheet, not served): name, email and phone
package app.profile

import billing.Configuration
import billing.PolicyMode

enum class ItemRule(val key: String) {
    Name("name"), Email("email"), Phone("phone");

    /** How [configuration] collects this field. */
    fun mode(configuration: Configuration): PolicyMode = when (this) {
        Name -> configuration.name
        Email -> configuration.email
        Phone -> configuration.phone
    }

    /** The field with its value from [values], if it holds one. */
    fun create(values: Map<String, Any>): Pair<String, Any?> = key to values[key]
}
