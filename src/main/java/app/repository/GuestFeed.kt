package app.repository

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a feed missing any key still decodes.
 */
@Serializable
data class GuestFeed(
    val org: GuestOrg = GuestOrg(),
    val live: List<GuestLiveGame> = emptyList(),
    val replays: List<GuestReplay> = emptyList(),
    val reels: List<GuestReel> = emptyList(),
    val schedule: List<GuestScheduleItem> = emptyList(),
    val photos: List<GuestPhoto> = emptyList(),
)
