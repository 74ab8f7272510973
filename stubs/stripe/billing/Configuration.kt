// Stand-in for Stripe's billing-details collection configuration (com.stripe:paymentsheet, not served): which fields the payment form collects
package billing

/** How the address is collected. */
enum class DetailLevel { Automatic, Never, Full }

/** How the name, the email and the phone are collected. */
enum class PolicyMode { Automatic, Never, Always }

class Configuration(
    val name: PolicyMode = PolicyMode.Automatic,
    val email: PolicyMode = PolicyMode.Automatic,
    val phone: PolicyMode = PolicyMode.Automatic,
    val detailLevel: DetailLevel = DetailLevel.Automatic,
)
