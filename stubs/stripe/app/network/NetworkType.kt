// Stand-in for Stripe's CardBrand (com.stripe:stripe-android, not served): the networks a card can run on.
package app.network

enum class NetworkType { Visa, MasterCard, AmericanExpress, Discover, JCB, DinersClub, UnionPay, CartesBancaires, Unknown }
