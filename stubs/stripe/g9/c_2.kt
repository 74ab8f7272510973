// Stand-in for the address element's collection mode (com.stripe:paymentsheet, not served).
package g9

enum class c_2 { Automatic, Never, Full }
