package app.roster

/** On a "stream live" signal the home reloads its events, so the live game shows. */
class ObserveEventBlock(private val owner: HomeViewModel) {
    fun run() = owner.refreshEventDetail()
}
