// Stand-in for the bank-account connection's web flow results (com.stripe:financial-connections, not served): e_2 open
// the url a in the web view, d_2 done with the result a, f_2 open the url a in a custom tab
package i7

sealed class g_2

class e_2(@JvmField val a: String) : g_2()

class d_2(@JvmField val a: String) : g_2()

class f_2(@JvmField val a: String) : g_2()
