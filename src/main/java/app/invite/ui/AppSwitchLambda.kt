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
import app.roster.HighlightsViewModel
import app.roster.LifecyclePanelViewModel
import app.roster.LifecycleScreenViewModel
import app.roster.PhotoImportEventItem
import app.roster.PhotoImportEventsUiState
import app.roster.PhotoImportViewModel
import app.roster.SetPushAlertsJob
import app.roster.SettingsViewModel2 as SettingsViewModel
import androidx.compose.runtime.MutableState as W
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.privelor.appspace.MainActivity
import tv.privelor.appspace.data.model.PromotableGame

/**
 * The app screens' callbacks that were merged into [SwitchLambda]: a game added as a highlight, lifecycle observers of two view-models, the push alerts toggle and the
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
