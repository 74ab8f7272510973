package app.session

import app.stream.StreamSession

/** The organization a guest is watching: the device's org override, when one is set. */
fun currentGuestId(): String? = StreamSession.getSessionOrgOverride()

/** The signed-in member's organization: the org override, else the app's own. */
fun currentOrgId(): String? = app.auth.OrgContext.currentOrgId()
