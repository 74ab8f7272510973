package app.repository

/** The request flow kinds, under the name the repository's calls use. */
typealias StreamAction = app.auth2.StreamAction

/** A note of a teammate's (a roster's) list: the development note. */
typealias TeammateNote = tv.privelor.appspace.data.model.DevelopmentNote
