// Stand-in for Stripe's CardBrand (com.stripe:stripe-android, not served): the networks a card can run on, each drawn
// with the placeholder card icon.
package app.network

enum class NetworkType {
    Visa, MasterCard, AmericanExpress, Discover, JCB, DinersClub, UnionPay, CartesBancaires, Unknown;

    /** The network's icon (a drawable resource). */
    val icon: Int get() = tv.privelor.appspace.R.drawable.ic_card_brand
}
