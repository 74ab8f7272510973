/*
 * Uploads a picked video through the chat view model and keeps its upload status in the model's
 * state. It first marks the upload as running, then calls uploadVideo. If that throws, it clears
 * the running flag and the status text and stores the exception's message as the error. On success
 * this job leaves the state as uploadVideo left it. The class is also a suspend function of
 * CoroutineScope, so it can be passed where a launch block is expected.
 */
package app.roster

import android.content.ContentResolver
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

class UploadFromUriJob(
    private val uploader: ChatViewModel,
    private val uri: Uri,
    private val resolver: ContentResolver,
    private val fileSize: Long,
    private val fileName: String,
    private val scale: Double,
    private val eventId: String,
    private val userId: String
) : suspend (CoroutineScope) -> Unit {
    /** The job as a launch block (the chat's media pick): the same values, and the block's completion. */
    constructor(
        uploader: ChatViewModel, uri: Uri, resolver: ContentResolver, fileSize: Long, fileName: String, scale: Double,
        eventId: String, userId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(uploader, uri, resolver, fileSize, fileName, scale, eventId, userId)

    /**
     * The scope argument is ignored; this call does the same work as the plain invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        uploader.uiState.update {
            it.copy(isUploading = true, uploadStatus = "Uploading…", uploadError = null)
        }
        try {
            uploader.uploadVideo(uri, resolver, fileSize, fileName, scale)
        } catch (e: Exception) {
            uploader.uiState.update {
                it.copy(
                    isUploading = false,
                    uploadStatus = "",
                    uploadError = e.message
                )
            }
        }
    }
}
