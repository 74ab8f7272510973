package app.stream2

import app.repository.SupabaseRepository
import app.stream.StreamSession
import tv.privelor.appspace.data.model.MoveCoach

/** The session's Move organization's coaches: the coach of its storefront (manage-move), if it has one. */
suspend fun SupabaseRepository.getCoaches(): List<MoveCoach> {
    val orgId = StreamSession.getSessionOrgOverride() ?: StreamSession.getOrCreateSessionOrg()!!
    return listOfNotNull(fetchByKey(orgId).getOrThrow().coach)
}
