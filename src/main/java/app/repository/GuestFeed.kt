/*
 * Serializable guest feed holding organization info plus lists of live games, replays, reels,
 * schedule items and photos. Each field has a default, so a payload that omits a field still
 * decodes.
 */
package app.repository

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class GuestFeed(
    val org: GuestOrg = GuestOrg(),
    val live: List<GuestLiveGame> = emptyList(),
    val replays: List<GuestReplay> = emptyList(),
    val reels: List<GuestReel> = emptyList(),
    val schedule: List<GuestScheduleItem> = emptyList(),
    val photos: List<GuestPhoto> = emptyList(),
) {
    /**
     * Index i of the returned array must serve constructor field i, so reordering fields requires
     * reordering this array; the cast is unchecked because array element generics are not checked
     * at runtime.
     */
    companion object {
        /** The serializers of the feed's fields, in the descriptor's order. */
        @Suppress("UNCHECKED_CAST")
        fun childSerializers(): Array<KSerializer<Any?>> = arrayOf<KSerializer<*>>(
            GuestOrgSerializer, ListSerializer(GuestLiveGameSerializer), ListSerializer(GuestReplaySerializer),
            ListSerializer(GuestReel.serializer()), ListSerializer(GuestScheduleItemSerializer), ListSerializer(GuestPhotoSerializer),
        ) as Array<KSerializer<Any?>>
    }
}
