/*
 * Runs one of many unrelated UI actions from a single callable object: the integer kind picks a
 * branch, and receiver, arg1 and arg2 are cast to whatever that branch needs, so each kind has its
 * own fixed meaning for the three captured values. Each branch either calls view models, state
 * holders and callbacks right away, or launches coroutine work and returns without waiting for it.
 * The branches share no state except the org id fallback and the JSON holder declared at the top
 * of invoke. Kind 0 returns the result of a captured function, every other kind returns Unit, and
 * any kind outside 0 to 24 runs the address branch.
 */
package app.functions

import actions.SheetAction
import address.AddressDetails
import address.AddressResult
import address.AddressUtils
import address.AddressViewModel
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.auth2.AppDispatchers
import core.FlowName
import customer.Address
import customer.CustomerStateHolder
import customer.PaymentMethod
import app.streaming.Analytics
import app.stream.StreamSession
import obvarel.ObvaRelViewModel
import fields.FieldKey
import forms.FormFieldEntry
import golive.GoLiveState
import golive.GoLiveViewModel
import golive.StreamSetupState
import golive.startStream
import home.AuthHandler
import home.LiveEvent
import home.QuickAction
import home.StreamInfo
import io.sentry.Sentry
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import manage.EditPaymentMethod
import manage.ManageInteractor
import manage.ManageState
import manage.MutatorAction
import manage.SelectPaymentMethod
import menu.NavItem
import metadata.PaymentMethodMetadata
import navigation.Screen
import org.json.JSONObject
import prefs.Prefs
import recording.RecordingController
import recording.RecordingState
import reporting.AddressCompletedEvent
import app.roster.ScheduleViewModel2 as ScheduleViewModel
import screens.ManageScreen
import sheet.SheetViewModel
import stream.EulaViewModel
import stream.StateSetter
import studio.ContentItem
import studio.ContentViewModel
import studio.DateSelectedListener
import studio.EventDateListener
import studio.EventFormState
import studio.EventFormViewModel
import studio.EventsViewModel
import studio.GuestEventViewModel
import studio.openLink
import transitions.ScreenTransition
import tv.privelor.appspace.data.model.RosterMember
import tv.privelor.appspace.data.model.TeamEvent
import ui.InviteViewModel
import ui.NavOptionsLambda
import ui.ScreenCallback

// Shared callback that runs one of several UI actions, chosen by [kind],
// on the three captured values.
class UiActionTask(val receiver: Any?, val arg1: Any?, val arg2: Any?, val kind: Int) : () -> Any? {
    /**
     * Casts to generic types such as State<ManageState> or (Calendar) -> Unit are checked only
     * against the erased class at runtime, which is why unchecked warnings are suppressed for
     * invoke.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Used as the org id in the analytics branches whenever Prefs.currentOrgId() returns null.
        val defaultOrgId = "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        // Built only by the branches that send JSON properties to Mixpanel and left null in every
        // other branch.
        var json: JSONObject? = null
        when (kind) {
            0 -> {
                // Both flows are read once, when the task runs, so the function gets a snapshot of
                // their current values rather than a subscription; this is the only branch whose
                // result is returned.
                val first = (arg1 as StateFlow<*>).value
                val second = (arg2 as StateFlow<*>).value
                return (receiver as (Any?, Any?) -> Any?).invoke(first, second)
            }
            1 -> {
                val email = (arg1 as String).lowercase(Locale.ROOT).trim()
                (receiver as AuthHandler).signIn(email, arg2 as String)
            }
            2 -> {
                val viewModel = receiver as SheetViewModel
                val savedPaymentMethodMutator = viewModel.savedPaymentMethodMutator
                val paymentMethodMetadata = arg1 as PaymentMethodMetadata
                val customerStateHolder = arg2 as CustomerStateHolder
                // The interactor is wired to the saved-method mutator's editing state, permission
                // flags and update callback, plus two SheetAction wrappers and one MutatorAction
                // wrapper whose numeric arguments are passed as given.
                val interactor = ManageInteractor(
                    customerStateHolder.paymentMethods,
                    paymentMethodMetadata,
                    viewModel.selection,
                    savedPaymentMethodMutator.editing,
                    savedPaymentMethodMutator.canEdit,
                    savedPaymentMethodMutator::toggleEditing,
                    savedPaymentMethodMutator.updateAction,
                    SheetAction(viewModel, 2),
                    MutatorAction(savedPaymentMethodMutator, 0),
                    SheetAction(viewModel, 3),
                    savedPaymentMethodMutator.canRemove
                )
                val screen = ManageScreen(interactor)
                val navigationHandler = viewModel.navigationHandler
                // getAndSet below tests and sets the flag in one atomic step, so when a transition
                // is already marked as running, this call builds the screen and transition but
                // drops them instead of queueing them.
                val transition = ScreenTransition(navigationHandler, 2, screen)
                // Only one screen transition may run at a time.
                if (!navigationHandler.isTransitioning.getAndSet(true)) {
                    navigationHandler.scope.launch { navigationHandler.runTransition(transition) }
                }
            }
            3 -> {
                // The editing flag is read at tap time: while editing, the tapped method is sent
                // as EditPaymentMethod, otherwise as SelectPaymentMethod.
                val isEditing = (receiver as State<ManageState>).value.isEditing
                val interactor = arg1 as ManageInteractor
                val paymentMethod = arg2 as PaymentMethod
                if (isEditing) {
                    interactor.handleViewAction(EditPaymentMethod(paymentMethod))
                } else {
                    interactor.handleViewAction(SelectPaymentMethod(paymentMethod))
                }
            }
            4 -> {
                // Tracked with null properties before any local state changes.
                Analytics.mixpanel?.track("Invite Accepted", null)
                (arg2 as MutableState<Boolean>).value = false
                // Every pending-invite field is cleared after the Boolean state in arg2 is set
                // false, so the accepted invite is no longer held as pending when the app
                // navigates to the home route.
                val inviteState = (receiver as InviteViewModel).inviteState
                inviteState.inviteCode.value = null
                inviteState.inviteToken.value = null
                inviteState.hasPendingInvite = false
                inviteState.invitedOrgId.value = null
                inviteState.invitedOrgName.value = null
                val route = Screen.Home.route
                val navController = arg1 as NavController
                navController.navigate(route, NavOptionsLambda(navController, 0))
            }
            5 -> {
                (receiver as FocusManager).clearFocus()
                // The recording state is read once per tap to toggle it: recording stops if it is
                // running and starts otherwise, and focus is cleared before either.
                val isRecording = (arg2 as State<RecordingState>).value.isRecording
                val controller = arg1 as RecordingController
                if (isRecording) {
                    controller.stopRecording()
                } else {
                    controller.startRecording()
                }
            }
            6 -> {
                val link = arg2 as String
                // openLink runs as a coroutine in the supplied scope, so invoke returns before the
                // link is opened.
                val context = arg1 as Context
                (receiver as CoroutineScope).launch { openLink(context, link) }
            }
            7 -> {
                val item = arg1 as ContentItem
                val ownerId = item.ownerId
                val viewModel = receiver as ContentViewModel
                val id = item.id
                // The status message is shown and any old error cleared before the delete is
                // launched, and the item state in arg2 is set to null immediately, without waiting
                // for deleteContent to finish.
                viewModel.uiState.update { it.copy(statusMessage = "Deleting\u2026", errorMessage = null) }
                viewModel.viewModelScope.launch { viewModel.deleteContent(ownerId, id) }
                (arg2 as MutableState<ContentItem?>).value = null
            }
            8 -> {
                val calendar = arg1 as Calendar
                val onDateSelected = arg2 as (Calendar) -> Unit
                val context = receiver as Context
                // Calendar.MONTH is zero-based, which DatePickerDialog also expects, so no
                // adjustment is made; a calendar on the 15th of March passes month 2 and day 15.
                val listener = DateSelectedListener(calendar, context, onDateSelected)
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                DatePickerDialog(context, listener, year, month, day).show()
            }
            9 -> {
                val calendar = Calendar.getInstance()
                // A fresh Calendar is set to the form's date, so the picker opens on that date and
                // the listener gets its own Calendar to update.
                calendar.time = (arg1 as State<EventFormState>).value.date
                val viewModel = arg2 as EventFormViewModel
                val listener = EventDateListener(calendar, viewModel)
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val context = receiver as Context
                DatePickerDialog(context, listener, year, month, day).show()
            }
            10 -> {
                (receiver as (QuickAction) -> Unit).invoke(arg1 as QuickAction)
                (arg2 as MutableState<Boolean>).value = false
            }
            11 -> {
                (receiver as (RosterMember) -> Unit).invoke(arg1 as RosterMember)
                (arg2 as MutableState<Boolean>).value = false
            }
            12 -> {
                val event = arg1 as LiveEvent
                val viewModel = receiver as GuestEventViewModel
                val eventId = event.id
                // The org id is read twice, once for the Mixpanel JSON and once for the event
                // logger, and both payloads carry the same org_id and event_id keys.
                val orgId = Prefs.currentOrgId() ?: defaultOrgId
                val properties: Map<String, Any?> = mapOf("org_id" to orgId, "event_id" to eventId)
                if (properties.isNotEmpty()) {
                    json = JSONObject()
                    for ((key, value) in properties) {
                        // Null map values become JSONObject.NULL so the key is still present in
                        // the tracked JSON.
                        json.put(key, value ?: JSONObject.NULL)
                    }
                }
                Analytics.mixpanel?.track("Guest Watch Live Tapped", json)
                val trackedOrgId = Prefs.currentOrgId() ?: defaultOrgId
                val trackedProperties = mapOf("org_id" to trackedOrgId, "event_id" to eventId)
                viewModel.eventLogger.track("guest:watch_live_tapped", trackedProperties)
                (arg2 as (String?) -> Unit).invoke(event.watchUrl)
            }
            13 -> {
                val stream = receiver as StreamInfo
                val playbackId = stream.playbackId
                // A non-blank playback id wins: an id "abc" sets the state in arg2 to an HLS
                // playlist URL ending in "abc.m3u8"; a null or blank id leaves arg2 unchanged and
                // passes fallbackUrl to the callback in arg1.
                if (playbackId != null && !playbackId.isBlank()) {
                    (arg2 as MutableState<String?>).value = "https://stream.mux.com/${playbackId}.m3u8"
                } else {
                    (arg1 as (String?) -> Unit).invoke(stream.fallbackUrl)
                }
            }
            14 -> {
                // The selected event state is cleared before the delete starts, and deleteEvent
                // runs on the IO dispatcher with ScreenCallback(17) as its completion callback, so
                // invoke does not wait for the deletion.
                val eventId = (receiver as TeamEvent).id
                (arg2 as MutableState<TeamEvent?>).value = null
                val onDeleted = ScreenCallback(17)
                val viewModel = arg1 as EventsViewModel
                viewModel.viewModelScope.launch(AppDispatchers.io) { viewModel.deleteEvent(eventId, onDeleted) }
            }
            15 -> {
                val context = arg2 as Context
                val teamName = receiver as String
                // The receiver is the team name, arg1 the invite link and arg2 the Context; the
                // action and extra keys are the string values of Intent.ACTION_SEND, EXTRA_TEXT
                // and EXTRA_SUBJECT.
                val message = "Join " + teamName + " on ExampleApp! Tap here to download the app and join: " +
                    (arg1 as String)
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.TEXT", message)
                intent.putExtra("android.intent.extra.SUBJECT", "Join " + teamName + " on ExampleApp!")
                try {
                    // The chooser lets the user pick a target app; startActivity can throw, for
                    // example ActivityNotFoundException, and such failures are swallowed below.
                    context.startActivity(Intent.createChooser(intent, "Share Invite Link"))
                } catch (e: Exception) {
                    // Sharing is best-effort.
                }
            }
            16 -> {
                (receiver as ClipboardManager).setText(AnnotatedString(arg1 as String))
                (arg2 as MutableState<Boolean>).value = true
                val properties: Map<String, Any?> = mapOf("method" to "copy")
                if (properties.isNotEmpty()) {
                    json = JSONObject()
                    for ((key, value) in properties) {
                        json.put(key, value ?: JSONObject.NULL)
                    }
                }
                Analytics.mixpanel?.track("Stream Link Shared", json)
            }
            17 -> {
                // The listener is nullable, so navigation still happens when none was supplied;
                // when present it runs before navigate.
                val onItemSelected = receiver as ((NavItem) -> Unit)?
                val item = arg1 as NavItem
                onItemSelected?.invoke(item)
                val navController = arg2 as NavController
                navController.navigate(item.route, NavOptionsLambda(navController, 15))
            }
            18 -> {
                (arg2 as MutableState<Boolean>).value = false
                val viewModel = receiver as ScheduleViewModel
                viewModel.selectedEventId.value = arg1 as String
            }
            19 -> {
                val viewModel = receiver as EulaViewModel
                val onAccepted = arg1 as () -> Unit
                val showError = arg2 as MutableState<Boolean>
                // The CREATE_ORG flow is started before persisting and ended after logging on both
                // outcomes, so each start has a matching end.
                viewModel.eventLogger.startFlow(FlowName.CREATE_ORG)
                var accepted = false
                val preferences = Prefs.preferences
                if (preferences == null) {
                    Prefs.logError("acceptStreamEula: prefs unavailable \u2014 acceptance NOT recorded (gate stays up)", null)
                } else {
                    try {
                        // commit() writes synchronously and reports success, unlike apply(), and
                        // that result alone decides acceptance; a missing prefs object or any
                        // thrown error leaves accepted false.
                        val committed = preferences.edit().putBoolean("stream_eula_accepted", true).commit()
                        if (!committed) {
                            Prefs.logError("acceptStreamEula commit returned false (acceptance not persisted)", null)
                        }
                        accepted = committed
                    } catch (e: Throwable) {
                        Prefs.logError("acceptStreamEula write failed", e)
                    }
                }
                // Success is tracked as a flow event; failure is logged at error level with the
                // same org_id property and also sent to Sentry.
                if (accepted) {
                    val orgId = Prefs.currentOrgId()
                    val properties = mapOf("org_id" to (orgId ?: defaultOrgId))
                    viewModel.eventLogger.track(
                        "stream:eula_accepted",
                        properties,
                        flow = "create_org",
                        source = "android:stream"
                    )
                } else {
                    val orgId = Prefs.currentOrgId()
                    val properties = mapOf("org_id" to (orgId ?: defaultOrgId))
                    viewModel.eventLogger.log(
                        "stream:eula_accept_persist_failed",
                        "create_org",
                        "error",
                        "android:stream",
                        properties
                    )
                    Sentry.captureMessage("stream:eula_accept_persist_failed")
                }
                viewModel.eventLogger.endFlow(FlowName.CREATE_ORG)
                // onAccepted runs only once the flag is persisted; otherwise the error state in
                // arg2 is set true and the callback is not called.
                if (accepted) {
                    onAccepted.invoke()
                } else {
                    showError.value = true
                }
            }
            20 -> {
                val email = (arg1 as State<String>).value
                val errorState = arg2 as MutableState<String?>
                // The same StateSetter serves as the local validation error and as the failure
                // callback of sendSignInLink, so both kinds of error land in errorState.
                val onError = StateSetter(errorState, 6)
                val viewModel = receiver as ObvaRelViewModel
                val trimmed = email.trim()
                // Validation only checks for "@" after trimming: " a@b " is sent as "a@b", while
                // "ab" sets the error and starts no request.
                if (!trimmed.contains("@")) {
                    onError.invoke("Enter a valid email.")
                } else {
                    viewModel.viewModelScope.launch { viewModel.sendSignInLink(trimmed, onError) }
                }
            }
            21 -> {
                (receiver as FocusManager).clearFocus()
                val noteInput = (arg2 as State<String>).value
                // A blank note is submitted as null, so only real text reaches submitReview.
                val note = if (noteInput.isBlank()) null else noteInput
                val viewModel = arg1 as ObvaRelViewModel
                val uiState = viewModel.uiState
                // While a submission is in flight the tap does nothing, which blocks double
                // submits.
                if (!uiState.value.isSubmitting) {
                    val pendingJersey = viewModel.pendingJerseyNumber
                    val savedJersey = uiState.value.jerseyNumber
                    // Prefer the freshly entered jersey number, then the saved one.
                    val jerseyNumber = pendingJersey?.trim()?.takeIf { it.isNotEmpty() }
                        ?: savedJersey?.trim()?.takeIf { it.isNotEmpty() }
                    val playerId = viewModel.playerId
                    // && binds tighter than ||, so submission needs a non-blank playerId or a
                    // jersey number; a pending " 7 " becomes "7" and wins over a saved "12", while
                    // a pending "  " falls through to the saved value.
                    if (playerId != null && !playerId.isBlank() || jerseyNumber != null) {
                        // isSubmitting is set before the launch, so a second tap during the
                        // request hits the guard above; earlier result and error messages are
                        // cleared.
                        uiState.update {
                            it.copy(isSubmitting = true, resultMessage = null, errorMessage = null, requiresSignIn = false)
                        }
                        viewModel.viewModelScope.launch { viewModel.submitReview(jerseyNumber, note) }
                    } else {
                        uiState.update {
                            it.copy(
                                errorMessage = "Enter the player's jersey number so your coach knows who to review.",
                                requiresSignIn = false
                            )
                        }
                    }
                }
            }
            22 -> {
                (receiver as FocusManager).clearFocus()
                (arg1 as () -> Unit).invoke()
                val viewModel = arg2 as ObvaRelViewModel
                viewModel.uiState.update { it.copy(requiresSignIn = false) }
                viewModel.eventTracker.log("pro_dev_requires_sign_in")
            }
            23 -> {
                // The session is ended on the IO dispatcher only when one is active; the callback
                // in arg1 runs in every case and does not wait for endSession.
                if ((arg2 as State<GoLiveState>).value.hasActiveSession()) {
                    val viewModel = receiver as GoLiveViewModel
                    viewModel.viewModelScope.launch(AppDispatchers.io) { viewModel.endSession() }
                }
                (arg1 as () -> Unit).invoke()
            }
            24 -> {
                // Delegates to startStream with "pre_stream" as the source tag.
                startStream(arg1 as StreamSetupState, arg2 as Context, receiver as StreamSession, "pre_stream")
            }
            else -> {
                // Any kind other than 0 to 24 lands here. Loading is turned off first; a null form
                // map or a missing field gives null values, so the details can be entirely null.
                val formValues = (arg1 as State<Map<FieldKey, FormFieldEntry>?>).value
                val checkboxChecked = (arg2 as State<Boolean>).value
                val viewModel = receiver as AddressViewModel
                viewModel.isLoading.value = false
                val name = formValues?.get(FieldKey.NAME)?.value
                val city = formValues?.get(FieldKey.CITY)?.value
                val country = formValues?.get(FieldKey.COUNTRY)?.value
                val line1 = formValues?.get(FieldKey.LINE1)?.value
                val line2 = formValues?.get(FieldKey.LINE2)?.value
                val postalCode = formValues?.get(FieldKey.POSTAL_CODE)?.value
                val state = formValues?.get(FieldKey.STATE)?.value
                val address = Address(city, country, line1, line2, postalCode, state)
                val phoneNumber = formValues?.get(FieldKey.PHONE)?.value
                val details = AddressDetails(name, address, phoneNumber, checkboxChecked)
                // The completion event is reported only when a country is present, while the
                // result below is delivered either way.
                if (country != null) {
                    val current = viewModel.addressDetails
                    // hadLine1 and previous come from the details held before this submit, not
                    // from the new input.
                    val hadLine1 = current.value?.address?.line1 != null
                    // Null fields on either side are compared as empty strings, so every field
                    // pair contributes to the sum.
                    val previous = current.value?.address
                    // Total edit distance between the entered and the previous address.
                    val editDistance: Int? =
                        AddressUtils.editDistance(city ?: "", previous?.city ?: "") +
                            AddressUtils.editDistance(country, previous?.country ?: "") +
                            AddressUtils.editDistance(line1 ?: "", previous?.line1 ?: "") +
                            AddressUtils.editDistance(line2 ?: "", previous?.line2 ?: "") +
                            AddressUtils.editDistance(postalCode ?: "", previous?.postalCode ?: "") +
                            AddressUtils.editDistance(state ?: "", previous?.state ?: "")
                    val reporter = viewModel.eventReporter
                    val event = AddressCompletedEvent(country, hadLine1, editDistance)
                    // The report runs in a scope built from the reporter's work context rather
                    // than viewModelScope, and invoke does not wait for it.
                    CoroutineScope(reporter.workContext).launch { reporter.report(event) }
                }
                val result = AddressResult(details)
                // onResult is nullable; when it is null the result is built but not delivered.
                viewModel.navigator.onResult?.invoke(result)
            }
        }
        // Every branch except kind 0 ends here with Unit.
        return Unit
    }
}
