package app.livestream

/** A stream's stats sample as the stats report sends it: [size] is the bytes sent so far. */
class AccountUiState(val size: Long)
