// Stand-in for the payment sheet's Link sign-in state (com.stripe:paymentsheet, not served): a is the account's e-mail,
// c its step: p_2 signed in, u_2 needs verification, r_2 failed with its message, s_2/t_2/q_2 not started, started, ended.
package X7

class w_2(@JvmField val a: String?, @JvmField val c: Any)

object p_2

object u_2

class r_2(@JvmField val a: String?)

object s_2

object t_2

object q_2
