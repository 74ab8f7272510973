// Stand-in for the payment sheet's elements session (com.stripe:paymentsheet, not served): w its Link settings, s their
// consumer session, v its verification, q the verification's status (n0_2 with q verified and t its e-mail, or m0_2).
// The parsed form (ElementsSessionParser) holds the session's Link settings, specs, intent, flags, customer and the rest.
package R7

class w0_2(@JvmField val w: Link?) : R6.h_2 {
    class Link(@JvmField val s: Session?)

    class Session(@JvmField val v: Verification?)

    class Verification(@JvmField val q: Any?)

    var linkSettings: v0_2? = null
    var paymentMethodSpecs: String? = null
    var externalPaymentMethodData: String? = null
    var stripeIntent: q3_2? = null
    var flags: Map<u0_2, Boolean> = emptyMap()
    var experimentsData: t0_2? = null
    var customer: r0_2? = null
    var merchantCountry: String? = null
    var cardBrandChoice: e0_2? = null
    var isGooglePayEnabled: Boolean = false
    var sessionsError: Throwable? = null
    var customPaymentMethods: List<Any> = emptyList()
    var elementsSessionId: String? = null

    constructor(
        linkSettings: v0_2?,
        paymentMethodSpecs: String?,
        externalPaymentMethodData: String?,
        stripeIntent: q3_2,
        flags: Map<u0_2, Boolean>,
        experimentsData: t0_2?,
        customer: r0_2?,
        merchantCountry: String?,
        cardBrandChoice: e0_2?,
        isGooglePayEnabled: Boolean,
        sessionsError: Throwable?,
        customPaymentMethods: List<Any>,
        elementsSessionId: String,
    ) : this(null) {
        this.linkSettings = linkSettings
        this.paymentMethodSpecs = paymentMethodSpecs
        this.externalPaymentMethodData = externalPaymentMethodData
        this.stripeIntent = stripeIntent
        this.flags = flags
        this.experimentsData = experimentsData
        this.customer = customer
        this.merchantCountry = merchantCountry
        this.cardBrandChoice = cardBrandChoice
        this.isGooglePayEnabled = isGooglePayEnabled
        this.sessionsError = sessionsError
        this.customPaymentMethods = customPaymentMethods
        this.elementsSessionId = elementsSessionId
    }
}

/** A verified or unverified consumer (q, t), or the enabled mobile payment element's features (the other form). */
class n0_2(@JvmField val q: Boolean, @JvmField val t: String?) {
    var paymentMethodSave = false
    var paymentMethodRemove = false
    var paymentMethodRemoveLast = false
    var allowRedisplayOverride: h1_2? = null
    var paymentMethodSetAsDefault = false

    constructor(
        paymentMethodSave: Boolean,
        paymentMethodRemove: Boolean,
        paymentMethodRemoveLast: Boolean,
        allowRedisplayOverride: h1_2?,
        paymentMethodSetAsDefault: Boolean,
    ) : this(false, null) {
        this.paymentMethodSave = paymentMethodSave
        this.paymentMethodRemove = paymentMethodRemove
        this.paymentMethodRemoveLast = paymentMethodRemoveLast
        this.allowRedisplayOverride = allowRedisplayOverride
        this.paymentMethodSetAsDefault = paymentMethodSetAsDefault
    }
}

/** No consumer status; also the disabled mobile payment element. */
object m0_2
