/*
 * Captures an image upload's arguments and, when invoked, passes them to uploadImage in that
 * method's order: data, path, mimeType, fileName, scale.
 */
package app.roster

class PhotoUploadJob(
    private val uploader: ChatViewModel,
    private val data: ByteArray,
    private val fileName: String,
    private val scale: Double,
    private val path: String,
    private val mimeType: String
) {
    suspend operator fun invoke() {
        uploader.uploadImage(data, path, mimeType, fileName, scale)
    }
}
