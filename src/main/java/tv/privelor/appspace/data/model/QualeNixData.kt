/*
 * Bundles photo, reel and promotable-game lists from one serialized payload; each list defaults to
 * empty when its key is absent.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class QualeNixData(
    val photos: List<ContentPhoto> = emptyList(),
    val reels: List<ContentReel> = emptyList(),
    @SerialName("promotable_games") val promotableGames: List<PromotableGame> = emptyList()
)
