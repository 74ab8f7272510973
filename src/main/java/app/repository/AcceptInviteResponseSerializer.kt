package app.repository

import kotlinx.serialization.KSerializer

/** The serialization plugin's serializer of [AcceptInviteResponse]. */
object AcceptInviteResponseSerializer : KSerializer<AcceptInviteResponse> by AcceptInviteResponse.serializer()
