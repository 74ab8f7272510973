package app.organization

import app.stream.StreamSession
import app.ui.screens.BAKED_ORG_ID

/** The organization the app works in: the session's switched-to org, else the app's own. */
object OrganizationContext {
    fun currentOrganizationId(): String? = StreamSession.getSessionOrgOverride() ?: BAKED_ORG_ID
}
