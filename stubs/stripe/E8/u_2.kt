// Stand-in for the payment sheet's confirmation results (com.stripe:paymentsheet, not served): u_2 is a result (i_2
// completed, j_2 canceled, t_2 failed with q), E_2 what the sheet shows for it (A_2 done, B_2 canceled, D_2 the error).
package E8

open class u_2

class i_2 : u_2()

class j_2 : u_2()

class t_2(@JvmField val q: Failure) : u_2() {
    class Failure(@JvmField val q: String?)
}

sealed class E_2

object A_2 : E_2()

object B_2 : E_2()

class D_2(@JvmField val message: String) : E_2()
