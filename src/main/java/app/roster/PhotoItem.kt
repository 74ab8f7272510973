/*
 * Pairs a photo with its raw position: getLabel builds a key from the photo's id, while id returns
 * the position.
 */
package app.roster

import app.repository.GuestPhoto

data class PhotoItem(
    val photo: GuestPhoto,
    val rawIndex: Int,
) : LabelProvider {
    override fun getLabel(): String = "media_photo_${photo.id}"

    /** The photo's place in the gallery. */
    val id: Int get() = rawIndex

    override fun toString(): String = "Photo(photo=$photo, rawIndex=$rawIndex)"
}
