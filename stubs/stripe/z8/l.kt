// Stand-in for the payment sheet's Link banner (com.stripe:paymentsheet, not served): i_2 signed in, k asks to verify
// the e-mail a, j_2 shows the failure a.
package z8

sealed class l

object i_2 : l()

class k(@JvmField val a: String?) : l()

class j_2(@JvmField val a: String?) : l()
