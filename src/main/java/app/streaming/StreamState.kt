package app.streaming

/** What a link asks the app to open; the link effect handles one state and then clears it. */
sealed interface StreamState

/** A team invite carried by a link, with its code. */
class Invite(@JvmField val paymentReference: String) : StreamState

/** A game to watch, by id. */
class Game(@JvmField val gameId: String) : StreamState

/** The team chat. */
data object Chat : StreamState

/** A live stream to watch, by its event id. */
class WatchStream(@JvmField val eventId: String) : StreamState

/** The stream vertical's paywall. */
data object StreamPaywallState : StreamState

/** Nothing to open. */
data object StreamIdleState : StreamState

/** A web link, which the app leaves to the browser. */
data object Web : StreamState
