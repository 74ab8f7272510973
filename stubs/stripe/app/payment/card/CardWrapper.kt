// Stand-in for the Stripe SDK's card parameters wrapper: the card's fields as entered.
package app.payment.card

class CardWrapper(val details: Map<String, Any?>)
