// Stand-in for the arguments of Stripe's payment form (com.stripe:paymentsheet, not served): the collection configuration and the values known so far
package settings

import billing.Configuration

class AppSettings(
    val configuration: Configuration,
    val values: Map<String, Any?> = emptyMap(),
    val extraValues: Map<String, String> = emptyMap(),
)
