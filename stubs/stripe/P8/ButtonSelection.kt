// Stand-in for the payment sheet's primary button selection (com.stripe:paymentsheet, not served): j1_2 is the wallet
// the button pays with (h1_2 Google Pay, i1_2 Link, g1_2 another method by code b)
package P8

sealed class j1_2

class g1_2(@JvmField val b: String) : j1_2()

class h1_2 private constructor() : j1_2() {
    companion object {
        @JvmField val a = h1_2()
    }
}

class i1_2 private constructor() : j1_2() {
    companion object {
        @JvmField val a = i1_2()
    }
}
