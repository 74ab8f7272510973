package app.solrano

import tv.privelor.appspace.data.model.FilmPlayer

/** A player a marker can name: the roster id, and the name the marker sheet shows. */
class EligiblePlayer(player: FilmPlayer) {
    val id = player.rosterId
    val displayName = listOfNotNull(player.firstName, player.lastName).joinToString(" ")
}
