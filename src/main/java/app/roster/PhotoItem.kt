package app.roster

import app.repository.GuestPhoto

data class PhotoItem(
    val photo: GuestPhoto,
    val rawIndex: Int,
) : LabelProvider {
    /**
     * The label uses only the photo id, so rawIndex never changes it.
     */
    override fun getLabel(): String = "media_photo_${photo.id}"

    override fun toString(): String = "Photo(photo=$photo, rawIndex=$rawIndex)"
}
