package app.repository

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/** The development repository's request types: the manage-development send body. */
object DevelopmentRepository {
    /**
     * action defaults to "send". Property names match the JSON keys exactly.
     */
    @Serializable(with = DevelopmentRepositorySendBodySerializer::class)
    data class SendBody(
        val action: String = "send",
        val organization_id: String,
        val player_roster_id: String,
        val dev_areas: List<String>,
        val note: String,
        val highlight_url: String? = null,
        val team_id: String? = null,
        val title: String? = null,
    ) {
        /** A team-wide send: the same areas and note for every family of [teamId], under [title]. */
        constructor(orgId: String, teamId: String, items: List<String>, title: String, note: String?) :
            this(organization_id = orgId, player_roster_id = "", dev_areas = items, note = note ?: "", team_id = teamId, title = title)

        /** The decoded form: bit n of [seen] tells that element n was read; action and highlight_url are optional. */
        constructor(
            seen: Int,
            action: String?,
            organizationId: String?,
            playerRosterId: String?,
            note: String?,
            highlightUrl: String?,
            devAreas: List<String>?,
        ) : this(
            action = if (seen and 1 != 0) action!! else "send",
            organization_id = organizationId ?: missing("organization_id"),
            player_roster_id = playerRosterId ?: missing("player_roster_id"),
            dev_areas = devAreas ?: missing("dev_areas"),
            note = note ?: missing("note"),
            highlight_url = if (seen and 32 != 0) highlightUrl else null,
        )

        val organizationId: String get() = organization_id
        val playerRosterId: String get() = player_roster_id
        val devAreas: List<String> get() = dev_areas
        val highlightUrl: String? get() = highlight_url

        companion object {
            /** The element serializers by index: action, organization_id, player_roster_id, dev_areas, note, highlight_url. */
            @JvmField
            val childSerializers: Array<KSerializer<*>> = arrayOf(
                String.serializer(), String.serializer(), String.serializer(),
                ListSerializer(String.serializer()), String.serializer(), String.serializer().nullable,
            )

            private fun missing(name: String): Nothing =
                throw SerializationException("Field '$name' is required for type with serial name 'SendBody', but it was missing")
        }
    }
}

/** The send body under the name the repository calls use. */
typealias SendBody = DevelopmentRepository.SendBody
