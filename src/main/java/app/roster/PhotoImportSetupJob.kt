package app.roster

import android.content.Context

/**
 * Runs saveMedia with this tag, always passing true as the flag.
 */
internal class PhotoImportSetupJob(
    private val appContext: Context,
    private val tag: String,
) {
    suspend fun run() {
        saveMedia(appContext, tag, true)
    }
}
