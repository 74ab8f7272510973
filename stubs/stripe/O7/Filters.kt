// Stand-in for the payment sheet's card brand filter (com.stripe:paymentsheet, not served): u_2 the accepted brands (null: all)
package O7

class u_2(@JvmField val accepted: Set<String>? = null) : styles.ButtonStyle {
    fun accepts(brand: String): Boolean = accepted == null || brand in accepted
}
