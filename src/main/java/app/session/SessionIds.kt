package app.session

import app.stream.StreamSession

/** The organization a guest is watching: the device's org override, when one is set. */
fun currentGuestId(): String? = StreamSession.getSessionOrgOverride()
