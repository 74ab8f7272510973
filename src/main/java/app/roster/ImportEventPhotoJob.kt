package app.roster

import android.content.ContentResolver
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reads the photo picked for the events import ([pickPhoto] checks its type and size). */
class ImportEventPhotoJob(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val viewModel: PhotoImportViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pickPhoto(resolver, uri, viewModel)
}
