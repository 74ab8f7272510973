package tv.privelor.appspace.data.model

/** A development note sent for a player: the inbox's note, under the name the player's film response gives it. */
typealias DevelopmentNote = app.repository.DevNote
