// Stand-in for the bank-account collection's steps (com.stripe:paymentsheet, not served): e_2 opens the connection flow
// (client secret a, publishable key b, account c, operation d), d_2 is done with the result a
package p8

sealed class f_2

class e_2(@JvmField val a: String, @JvmField val b: String, @JvmField val c: String?, @JvmField val d: String) : f_2()

class d_2(@JvmField val a: String) : f_2()
