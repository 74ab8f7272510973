// Stand-ins for the elements session's parts (com.stripe:paymentsheet, not served), as ElementsSessionParser builds
// them: the session params (B0_2: a payment intent z0_2, a setup intent A0_2 or a deferred intent y0_2 whose r.q is
// its mode, b0_2 payment or a0_2 setup), the Link settings (v0_2, M0 its mode), the customer (r0_2) and its session
// (q0_2) with its components (p0_2: the mobile payment element n0_2/m0_2 and the customer sheet j0_2/i0_2), the flags
// (u0_2), the experiments (t0_2, s0_2), the custom payment methods (f0_2 available, g0_2 unavailable) and the card
// brand choice (e0_2)
package R7

sealed class B0_2 {
    abstract val type: String
}

class z0_2(@JvmField val clientSecret: String) : B0_2() {
    override val type: String get() = "payment_intent"
}

class A0_2(@JvmField val clientSecret: String) : B0_2() {
    override val type: String get() = "setup_intent"
}

class y0_2(@JvmField val r: DeferredIntentParams) : B0_2() {
    override val type: String get() = "deferred_intent"
}

/** A deferred intent's mode (q). */
class DeferredIntentParams(@JvmField val q: IntentMode)

sealed class IntentMode

class b0_2(@JvmField val amount: Long, @JvmField val currency: String, @JvmField val captureMethod: X0_2 = X0_2.Automatic) :
    IntentMode()

class a0_2(@JvmField val currency: String?) : IntentMode()

enum class M0(@JvmField val q: String) {
    Passthrough("PASSTHROUGH"),
    LinkPaymentMethod("LINK_PAYMENT_METHOD"),
    LinkCardBrand("LINK_CARD_BRAND"),
}

class v0_2(
    @JvmField val fundingSources: List<String>,
    @JvmField val passthroughModeEnabled: Boolean,
    @JvmField val linkMode: M0?,
    @JvmField val flags: Map<String, Boolean>,
    @JvmField val disableSignup: Boolean,
    @JvmField val consumerIncentive: Any?,
    @JvmField val useAttestationEndpoints: Boolean,
    @JvmField val suppress2faModal: Boolean,
)

/** The session's feature flags; a flag the app knows none of is dropped. */
enum class u0_2(@JvmField val q: String)

enum class s0_2(@JvmField val q: String) { LinkGlobalHoldback("link_global_holdback") }

class t0_2(@JvmField val arbId: String, @JvmField val experimentAssignments: Map<s0_2, String>)

object i0_2

class j0_2(
    @JvmField val paymentMethodRemove: Boolean,
    @JvmField val paymentMethodRemoveLast: Boolean,
    @JvmField val paymentMethodSyncDefault: Boolean,
)

class p0_2(@JvmField val mobilePaymentElement: Any, @JvmField val customerSheet: Any)

class q0_2(
    @JvmField val id: String,
    @JvmField val liveMode: Boolean,
    @JvmField val apiKey: String,
    @JvmField val apiKeyExpiry: Int,
    @JvmField val customerId: String,
    @JvmField val components: p0_2,
)

class r0_2(
    @JvmField val paymentMethods: List<com.stripe.android.model.PaymentMethod?>,
    @JvmField val defaultPaymentMethod: String?,
    @JvmField val session: q0_2,
)

class f0_2(@JvmField val type: String, @JvmField val displayName: String, @JvmField val logoUrl: String)

class g0_2(@JvmField val type: String, @JvmField val error: String)

class e0_2(@JvmField val preferredNetworks: List<String>, @JvmField val eligible: Boolean)
