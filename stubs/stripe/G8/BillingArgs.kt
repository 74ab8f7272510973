// Stand-ins for the payment form's arguments (com.stripe:paymentsheet, not served): i the billing collection settings
// (u: attach the default billing details), e the default billing details (s email, r name, t phone, q address), value
// the Link account state a Link screen state is rebuilt with
package G8

class a(@JvmField val i: Collection, @JvmField val e: Billing?, @JvmField val value: Any? = null) {
    class Collection(@JvmField val u: Boolean)

    class Billing(@JvmField val s: String?, @JvmField val r: String?, @JvmField val t: String?, @JvmField val q: Address?)

    /** An address: s line 1, t line 2, q city, v state, u postal code, r country. */
    class Address(
        @JvmField val s: String?, @JvmField val t: String?, @JvmField val q: String?, @JvmField val v: String?,
        @JvmField val u: String?, @JvmField val r: String?,
    )
}
