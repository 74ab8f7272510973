// Stand-in for the payment sheet's confirmation results and selections (com.stripe:paymentsheet, not served): u_2 is a result
// (i_2 completed, q its instance; j_2 canceled; t_2 failed with q, whose u is the method type of a new selection; d its
// mandate text), E_2 what the sheet shows for it (A_2 done, B_2 canceled, D_2 the error).
package E8

open class u_2 {
    /** The mandate text that this selection shows for [merchantName]; none by default. */
    open fun d(merchantName: String, isSetupFlow: Boolean): String? = null
}

class i_2 : u_2() {
    override fun equals(other: Any?) = other is i_2
    override fun hashCode() = 1

    companion object {
        @JvmField val q = i_2()
    }
}

class j_2 : u_2()

class t_2(@JvmField val q: Failure) : u_2() {
    /** Its message q; u the payment method type, where the selection is a new method. */
    class Failure(@JvmField val q: String?, @JvmField val u: R7.x1_2? = null)

    override fun d(merchantName: String, isSetupFlow: Boolean): String? =
        if (q.u == R7.x1_2.SepaDebit) "By providing your payment information, you authorise $merchantName to debit your account." else null
}

sealed class E_2

object A_2 : E_2()

object B_2 : E_2()

class D_2(@JvmField val message: String) : E_2()
