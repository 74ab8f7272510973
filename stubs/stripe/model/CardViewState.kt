// Stand-in for Stripe's saved payment method as a view shows it (com.stripe:stripe-android, not served).
package model

/** A card network; the stand-in's enum. */
typealias CardBrand = com.stripe.android.model.CardBrand

/** The payment method types a saved method may have. */
enum class PaymentMethodType { Card, SepaDebit, USBankAccount, Link }

/** A saved payment method: its type and the details of that type. */
class CardViewState(
    val type: PaymentMethodType,
    val card: Card? = null,
    val sepaDebit: SepaDebit? = null,
    val usBankAccount: UsBankAccount? = null,
) {
    class Card(val brand: CardBrand, val displayBrand: String?, val last4: String?)

    class SepaDebit(val last4: String?)

    class UsBankAccount(val bankName: String?, val last4: String?)
}
