// Stand-in for the payment sheet's elements session (com.stripe:paymentsheet, not served): w its Link settings, s their
// consumer session, v its verification, q the verification's status (n0_2 with q verified and t its e-mail, or m0_2).
package R7

class w0_2(@JvmField val w: Link?) {
    class Link(@JvmField val s: Session?)

    class Session(@JvmField val v: Verification?)

    class Verification(@JvmField val q: Any?)
}

class n0_2(@JvmField val q: Boolean, @JvmField val t: String?)

class m0_2
