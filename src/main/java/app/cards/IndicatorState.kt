package app.cards

/** Whether a card's activity indicator shows. */
data class IndicatorState(val visible: Boolean)
