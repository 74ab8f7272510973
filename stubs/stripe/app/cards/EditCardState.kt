// Stand-in for the payment sheet's edit-card state under the name the card lambdas use (com.stripe:paymentsheet, not served)
package app.cards

typealias EditCardState = editcard.EditCardState
