// Stand-ins for the payment sheet's selections (com.stripe:paymentsheet, not served): z_2 the kind of wallet button
// pressed (w_2 Google Pay, x_2 Link, v_2 another, by code b); h_2/f_2 an external or custom method by code q, q_2 a
// saved method (C() its type)
package E8

sealed class z_2

object w_2 : z_2()

object x_2 : z_2()

class v_2(@JvmField val b: String) : z_2()

class h_2(@JvmField val q: String) : u_2()

class f_2(@JvmField val q: String) : u_2()

class q_2(private val code: String) : u_2() {
    class Type(@JvmField val q: String)

    fun C() = Type(code)
}
