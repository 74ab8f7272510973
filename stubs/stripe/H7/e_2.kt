// Stand-in for the payment sheet's form state (com.stripe:paymentsheet, not served): e is whether it is processing
package H7

class e_2(@JvmField val e: Boolean)
