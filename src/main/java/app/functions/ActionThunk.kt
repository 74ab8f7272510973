/*
 * Runs one of several stored UI and payment actions as a plain zero-argument function, so callers
 * can pass a single object to click handlers or state readers. The four captured values are
 * untyped, and each branch of invoke casts them to the types it needs, so a caller must pair a
 * kind with matching values or a ClassCastException is thrown at call time. Most branches return
 * Unit. Kind 0 returns the callback's result, and kind 7 and the fallback branch return a
 * ConfirmationRequest.
 */
package app.functions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.account.AccountViewModel
import account.ActionDispatcher
import app.breadcrumbs.BreadcrumbFactory
import app.chat.ChatViewModelHelper
import app.livestream.WatchStreamViewModel
import app.livestream.openSponsorLink
import app.payment.card.CardWrapper
import app.payment.confirm.ConfirmationRequest
import app.payment.confirm.EntryRequest
import app.payment.model.CardData
import app.payment.model.EntryType
import app.payment.model.PaymentEntry
import app.payment.model.SavedPaymentEntry
import app.payment.model.UsageMode
import app.payment.model.UsageOptions
import app.payment.options.PaymentOptions
import app.payment.sheet.ConfirmOptions
import app.prefs.PreferenceStore
import account.RosterViewModel
import app.stream.StreamSession
import app.stream.NewStreamInfo
import app.stream.SavedStreamInfo
import app.stream.StreamConfig
import app.stream.StreamInfo
import app.stream.StreamState
import app.streaming.Sponsor
import io.sentry.Sentry
import kotlinx.coroutines.flow.StateFlow
import tv.privelor.appspace.data.model.ChatMessage

/** Parameterless action over four captured values; [kind] selects which action runs. */
class ActionThunk(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val kind: Int
) : () -> Any? {
    /**
     * Captured state is reread on every call, so the same instance can be invoked repeatedly; any
     * kind other than 0 through 7 falls through to the saved-entry confirmation at the end.
     */
    override fun invoke(): Any? = when (kind) {
        // Reads the current value of each of the three StateFlows once and passes that snapshot to
        // the three-argument function; later emissions are not observed.
        0 -> (arg1 as Function3<Any?, Any?, Any?, Any?>).invoke((arg2 as StateFlow<*>).value, (arg3 as StateFlow<*>).value, (arg4 as StateFlow<*>).value)
        1 -> {
            // A non-null arg1 takes priority: arg2 is called with null and tryConsume is never
            // called. Only when arg1 is null and tryConsume returns false is arg4 called with
            // StreamState; a true result does nothing.
            if ((arg1 as Function3<*, *, *, *>?) != null) {
                (arg2 as Function1<Any?, Any?>)(null)
            } else if (!(arg3 as PreferenceStore).tryConsume()) {
                (arg4 as Function1<Any?, Any?>)(StreamState)
            }
            Unit
        }
        2 -> {
            // The flag in arg4 is set to false before the callback runs, so it stays cleared even
            // if the callback throws.
            ChatViewModelHelper.updateFlag(arg4 as MutableState<*>, false)
            val id = (arg2 as ChatMessage).id
            (arg1 as Function2<Any?, Any?, Any?>).invoke(id, arg3 as String?)
            Unit
        }
        3 -> {
            // Parent ids are sent only when arg1 is exactly "parent" and the set in arg3 is
            // non-empty. For example, "parent" with {a, b} gives [a, b], while any other arg1 or
            // an empty set gives null.
            val parentIds = if (
                arg1 as String? == "parent" &&
                ((arg3 as MutableState<*>).value as Set<*>).isNotEmpty()
            ) {
                ((arg3 as MutableState<*>).value as Set<*>).toList()
            } else {
                null
            }
            // The reaction in arg4 is passed as the callback's first argument and may be null.
            val stampedReaction = (arg4 as MutableState<*>).value as String?
            (arg2 as Function2<Any?, Any?, Any?>)(stampedReaction, parentIds)
            Unit
        }
        4 -> {
            (arg2 as MutableState<Boolean>).value = false
            (arg1 as String?)?.let { url ->
                val factory = arg3 as BreadcrumbFactory
                // The breadcrumb url and label change only for a non-null url, but the arg2 flag
                // was already cleared in either case.
                factory.current.value = url
                factory.label = arg4 as String?
            }
            Unit
        }
        5 -> {
            (arg2 as MutableState<Boolean>).value = false
            val vm = arg1 as AccountViewModel
            val orgId = StreamSession.orgId()
            // The tracking event is sent before the browser is opened, so it is recorded even when
            // opening fails; a null org id is replaced by a fixed id string.
            vm.tracker.track(
                "stream:account_delete_requested",
                extra = mapOf("org_id" to (orgId ?: "00000000-0000-0000-0000-000000000000")),
                source = "android:stream"
            )
            val url = "https://portal.example" + "/deleteaccount"
            // The dispatcher is built before the try block but is invoked only on failure.
            val showSnackbar = ActionDispatcher(vm, 1, arg3 as MutableState<*>)
            val context = arg4 as Context
            // startActivity throws when no activity can handle the view intent. The exception is
            // reported to Sentry and the dispatcher over arg3 runs, instead of the exception
            // propagating.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
            } catch (e: Exception) {
                Sentry.captureException(e)
                showSnackbar()
            }
            Unit
        }
        6 -> {
            // Delegates to openSponsorLink, reordering the captured values into view model,
            // context, sponsor and the optional string.
            openSponsorLink(
                arg3 as WatchStreamViewModel,
                arg4 as Context,
                arg1 as Sponsor,
                arg2 as String?
            )
            Unit
        }
        7 -> {
            val viewModel = arg1 as RosterViewModel
            val selection = arg2 as StreamInfo
            val token = arg4 as String?
            val request: ConfirmationRequest = when (selection) {
                is SavedStreamInfo -> viewModel.buildConfirmation(selection.entry, arg3 as PaymentOptions, token)
                is NewStreamInfo -> {
                    // A new stream selection requires the view model's config to be a
                    // StreamConfig; otherwise this cast throws.
                    val config = viewModel.config as StreamConfig
                    val target = config.target
                    val id = selection.method.id
                    val code = selection.type.code
                    val card = CardData(null, selection.method.cardDetails(), CardWrapper(selection.method.cardDetails()), 3455)
                    val entryType = EntryType.Card
                    // Only the id, type code, entry type and card data are set, and every other
                    // field stays null.
                    val entry = PaymentEntry(
                        id, null, false, code, entryType, null, null, card, null, null, null, null, null, null,
                        null, null, null, null, 32768
                    )
                    val usageMode = UsageMode.OffSession
                    // The token is left out when absent or when the configuration drops it.
                    val usageToken = if (token == null || config.dropToken) null else token
                    // With token "abc" and dropToken false, the usage carries "abc"; with
                    // dropToken true or a null token, it carries null.
                    val usage = UsageOptions(2, usageMode, usageToken)
                    val entryRequest = EntryRequest(entry, usage, false)
                    val options = ConfirmOptions()
                    // The request combines the config's target, options and extras with the newly
                    // built entry and default confirm options.
                    ConfirmationRequest(target, entryRequest, options, config.options, config.extras)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            request
        }
        else -> (arg1 as RosterViewModel).buildConfirmation(
            arg2 as SavedPaymentEntry,
            arg3 as PaymentOptions,
            arg4 as String?
        )
    }
}
