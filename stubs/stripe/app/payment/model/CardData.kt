// Stand-in for the Stripe SDK's card data of a payment method: the card's fields and their wrapper.
package app.payment.model

import app.payment.card.CardWrapper

class CardData(val brand: String?, val details: Map<String, Any?>, val wrapper: CardWrapper, val flags: Int)
