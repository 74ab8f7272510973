package app.invite.ui

import C.T_2
import P8.z0_2
import Q0.X0_2
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.roster.AddHighlightJob
import app.roster.ChatViewModel
import app.roster.HighlightsViewModel
import app.roster.ImportEventPhotoJob
import app.roster.LifecyclePanelViewModel
import app.roster.LifecycleScreenViewModel
import app.roster.PendingVideo
import app.roster.PhotoImportEventItem
import app.roster.PhotoImportEventsUiState
import app.roster.PhotoImportViewModel
import app.roster.SetPushAlertsJob
import app.roster.SettingsViewModel
import app.roster.UploadFromUriJob
import e0.W
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.privelor.appspace.MainActivity
import tv.privelor.appspace.data.model.PromotableGame

/**
 * The app screens' callbacks that were merged into [SwitchLambda]: the chat's media pick, a picked video,
 * a game added as a highlight, lifecycle observers of two view-models, the push alerts toggle and the
 * photo import of events, chosen by [selector].
 */
class AppSwitchLambda(
    val receiver: Any?,
    val selector: Int,
    val argument: Any?,
    ) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST", "NULL_FOR_NONNULL_TYPE")
    override fun invoke(value: Any?): Any? {
        return when (selector) {
            18 -> {
                val uri = value as Uri?
                if (uri != null) {
                    val contentResolver = (receiver as Context).contentResolver
                    val type = contentResolver.getType(uri)
                    // A null type from the resolver is treated as a JPEG image. Only a type
                    // starting with lowercase "video" takes the video path, because the prefix
                    // check is case-sensitive.
                    val mime = type ?: "image/jpeg"
                    val isVideo = mime.startsWith("video", false)
                    val ext = if (isVideo) "mp4" else "jpg"
                    // The file name is the current epoch milliseconds plus an extension chosen
                    // from the MIME type, for example "1700000000000.mp4".
                    val fileName = "${System.currentTimeMillis()}.$ext"
                    val chatViewModel = argument as ChatViewModel
                    if (isVideo) {
                        try {
                            val descriptor = contentResolver.openFileDescriptor(uri, "r")
                            // A null descriptor gives a size of 0. The megabyte figure passed
                            // below is bytes / 1048576, so 5,242,880 bytes becomes 5.0.
                            val sizeBytes = descriptor?.statSize ?: 0L
                            // Without a roster id the branch returns with no upload and nothing
                            // logged.
                            val rosterId = chatViewModel.uiState.value.rosterId ?: return Unit
                            chatViewModel.viewModelScope.launch(
                                block = UploadFromUriJob(
                                    chatViewModel,
                                    uri,
                                    contentResolver,
                                    sizeBytes,
                                    rosterId,
                                    sizeBytes.toDouble() / (1024.0 * 1024.0),
                                    fileName,
                                    mime,
                                    null
                                )
                            )
                        } catch (e: Exception) {
                            Log.e("ChatScreen", "Failed to read media", e)
                        }
                    } else {
                        try {
                            val inputStream = contentResolver.openInputStream(uri)
                            if (inputStream != null) {
                                // The whole image is read into memory before sending. A null
                                // stream sends nothing.
                                val bytes = inputStream.readBytes()
                                inputStream.close()
                                chatViewModel.sendImage(bytes, fileName, mime)
                            }
                        } catch (e: Exception) {
                            Log.e("ChatScreen", "Failed to read media", e)
                        }
                    }
                }
                Unit
            }
            20 -> {
                val context = receiver as Context
                val uri = value as Uri?
                if (uri != null) {
                    val sizeBytes = try {
                        // The use block closes the descriptor. A null descriptor or any exception
                        // falls back to a size of 0 instead of failing the pick.
                        context.contentResolver.openFileDescriptor(uri, "r")?.use { descriptor -> descriptor.statSize } ?: 0L
                    } catch (e: Exception) {
                        0L
                    }
                    val uriStr = uri.toString()
                    (argument as W<Any?>).value = PendingVideo(uriStr, sizeBytes)
                }
                Unit
            }
            21 -> {
                val game = value as PromotableGame
                val eventId = game.eventId
                val viewModel = receiver as HighlightsViewModel
                val uiState = viewModel._uiState
                // A new highlight job starts only while no status is shown. This way a second tap
                // during an add does not launch a duplicate job.
                if (uiState.value.highlightStatus == null) {
                    // This is a compare-and-set retry loop. If another writer changes the state
                    // between the read and the write, the copy is rebuilt from the newer value
                    // instead of overwriting it.
                    do {
                        val prevValue = uiState.value
                        val next = prevValue.copy(
                            highlightStatus = "Adding highlight\u2026",
                            highlightError = null
                        )
                    } while (!uiState.compareAndSet(prevValue, next))
                    viewModel.viewModelScope.launch(
                        block = AddHighlightJob(
                            viewModel,
                            eventId,
                            null
                        )
                    )
                }
                (argument as W<Any?>).value = false
                Unit
            }
            22 -> {
                val lifecycleObserver = X0_2(1, argument as LifecycleScreenViewModel)
                val owner = receiver as LifecycleOwner
                owner.lifecycle.addObserver(lifecycleObserver)
                T_2(
                    owner,
                    12,
                    lifecycleObserver
                )
            }
            24 -> {
                val enabled = value as Boolean
                if (enabled) {
                    val context = receiver as Context
                    val mainActivity = context as? MainActivity
                    // The permission is requested only when alerts are being enabled, the host is
                    // MainActivity and the device runs API 33 or later. A result other than 0,
                    // which is PERMISSION_GRANTED, means not yet granted.
                    if (mainActivity != null && Build.VERSION.SDK_INT >= 33 &&
                        ContextCompat.checkSelfPermission(mainActivity, "android.permission.POST_NOTIFICATIONS") != 0
                    ) {
                        mainActivity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null)
                    }
                }
                val settingsViewModel = argument as SettingsViewModel
                val uiState = settingsViewModel._uiState
                // While an update is already in flight the toggle starts no second job, but the
                // permission request above still runs.
                if (!uiState.value.isUpdatingPushAlerts) {
                    // This is the same compare-and-set retry as in branch 21. The busy flag and
                    // the cleared error are published before the IO job starts.
                    do {
                        val prevValue = uiState.value
                        val next = prevValue.copy(
                            isUpdatingPushAlerts = true,
                            pushAlertsError = null
                        )
                    } while (!uiState.compareAndSet(prevValue, next))
                    settingsViewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = SetPushAlertsJob(
                            settingsViewModel,
                            enabled,
                            null
                        )
                    )
                }
                Unit
            }
            25 -> {
                val lifecycleObserver = X0_2(2, argument as LifecyclePanelViewModel)
                val owner = receiver as LifecycleOwner
                owner.lifecycle.addObserver(lifecycleObserver)
                T_2(
                    owner,
                    13,
                    lifecycleObserver
                )
            }
            27 -> {
                val uri = value as Uri?
                if (uri != null) {
                    val contentResolver = (argument as Context).contentResolver
                    val photoImportViewModel = receiver as PhotoImportViewModel
                    // The import runs on Dispatchers.IO, and a null uri starts nothing.
                    photoImportViewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = ImportEventPhotoJob(
                            contentResolver,
                            uri,
                            photoImportViewModel,
                            null
                        )
                    )
                }
                Unit
            }
            28 -> {
                val lazyListScope = value as J.i_2
                // The events list is read once, so the count, keys, content types and item content
                // all come from the same snapshot.
                val events = ((receiver as W<*>).value as PhotoImportEventsUiState).events
                val keySelector = C8.c_2(13)
                val itemCount = events.size
                val key = Q0.U_2(keySelector, 13, events)
                val contentType = z0_2(7, events)
                val itemContent = PhotoImportEventItem(events, argument as PhotoImportViewModel, 0)
                lazyListScope.o(
                    itemCount,
                    key,
                    contentType,
                    m0.a(true, -1091073711, itemContent)
                )
                Unit
            }
            else -> Unit
        }
    }
}
