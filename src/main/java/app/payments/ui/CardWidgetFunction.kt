/*
 * Routes two-argument callbacks by kind to whichever object target holds. The cases cover account
 * refreshes and STARTED-bound state collectors for card widgets, bank form mandate rewriting, a
 * coroutine-context check, title comparison, saved payment mapping, navigation, poll creation,
 * RSVP saving, stream stats, and field validation. Both arguments and target are cast for each
 * kind, so a kind paired with the wrong target or argument types fails with ClassCastException.
 * Branches with side effects return Unit, and the others return the value they compute.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.payments.ui

import android.support.v4.media.session.b_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import bankform.BankFormState
import bankform.LinkedAccount
import bankform.MandateTextFactory
import com.stripe.android.model.CardBrand
import com.stripe.android.model.PaymentMethod
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import elements.TextFieldConfig
import entries.FieldEntry
import fields.CvcController
import fields.FieldController
import form.FormInteractor
import io.ktor.client.engine.okhttp.b
import io.ktor.http.URLBuilder
import io.ktor.http.a
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.text.Collator
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listing.ListEntry
import live.AdjustDirection
import live.BitrateChangeReason
import app.livestream.GoLiveViewModel
import app.livestream.ReportStreamStatsAction
import app.livestream.WatchStreamViewModel
import logging.BreadcrumbFactory
import navigation.NavOptionLambdas
import paymentlist.DefaultMethodResolver
import paymentlist.PaymentListState
import paymentlist.PaymentListStateFactory
import paymentlist.SavedMethodsMapper
import savedpayments.SavedPaymentItem
import savedpayments.SavedPaymentMutator
import app.roster.ChatViewModel
import app.roster.CreatePollAction
import app.roster.EventViewModel
import app.roster.SaveRsvpCoroutine
import selection.OptionGroup
import selection.SelectableOption
import selectionui.SelectionController
import sheet.MandateChanged
import sheet.SheetStateHolder
import text.ResolvableText

/** Two-argument callbacks, selected by [kind]. */
class CardWidgetFunction(val kind: Int, val target: Any?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // The lifecycle owner is only cast and not used: the account id comes from target, and a
        // refresh is launched on the view model's workContext.
        0 -> { p1 as LifecycleOwner; val viewModel = p2 as CardWidgetViewModel
            viewModel.accountId = target as String?
            viewModel.viewModelScope.launch(viewModel.workContext, block = ViewModelRefreshJob(viewModel, null))
            Unit }
        1 -> { val owner = p1 as LifecycleOwner; val viewModel = p2 as CardWidgetViewModel
            val widget = target as CardMultilineWidget
            val accountId = widget.K
            // A refresh runs only when the widget carries an account id that differs from the view
            // model's, so rebinding with the same id does not refetch.
            if (accountId != null && viewModel.accountId != accountId) {
                viewModel.accountId = widget.K
                viewModel.viewModelScope.launch(viewModel.workContext, block = ViewModelRefreshJob(viewModel, null))
            }
            // Eligibility is collected while the owner is at least STARTED and is pushed into the
            // widget.
            owner.lifecycleScope.launch(block = MultilineWidgetStateCollector(owner, Lifecycle.State.STARTED, viewModel.eligibility, null, widget))
            Unit }
        2 -> { val owner = p1 as LifecycleOwner; val viewModel = p2 as CardWidgetViewModel
            // Works like kind 1 for a number field, but with no account check or refresh.
            owner.lifecycleScope.launch(block = NumberEditTextStateCollector(owner, Lifecycle.State.STARTED, viewModel.eligibility, null, target as CardNumberEditText))
            Unit }
        // Only a linked account gets new mandate text from the factory, with processing cleared;
        // without an account, or when no text is produced, the input state is returned unchanged.
        3 -> { val inp = p1 as BankFormState; val isExp = p2 as Boolean; val st = inp.linkedAccount
            val cf = st?.let { (target as MandateTextFactory).create(it.isVerifying, isExp) }
            // Every linked-account field is carried over except the mandate text, which is
            // replaced by cf.
            if (st != null && cf != null) inp.copy(isProcessing = false, linkedAccount = LinkedAccount(st.resultIdentifier, st.bankName, st.last4, st.intentId, st.sessionId, cf, st.isVerifying, st.hasIncentive))
            else inp }
        // Checks that an emission comes from the collecting coroutine and counts matching context elements.
        4 -> { var count = p1 as Int; val element = p2 as CoroutineContext.Element
            val key = element.key
            val collectElement = (target as Ib.y_2).r[key]
            // A Job element is checked by ancestry, not identity, because emissions may come from
            // child jobs of the collecting job.
            if (key === Job) {
                val collectJob = collectElement as Job?
                var job = element as Job?
                var emissionParentJob: Job? = null
                while (job != null) {
                    // The walk stops at the collecting job or at the first job that is not a
                    // Jb.q_2, and that job becomes the emission's parent.
                    if (job === collectJob || job !is Jb.q_2) {
                        emissionParentJob = job
                        break
                    }
                    // Steps to the parent through Eb.r0_2.r; a null result ends the walk with no
                    // parent found.
                    job = (Eb.r0_2.r.get(job) as Eb.o_2?)?.parent
                }
                // An emission whose parent is not the collecting job throws, which rejects
                // emissions from other coroutines.
                if (emissionParentJob !== collectJob) {
                    throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParentJob, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                }
                // The Job is counted only when the collecting context actually had one.
                if (collectJob != null) count++
            } else if (element !== collectElement) {
                // Any other element that differs from the collecting context marks a mismatch;
                // later increments still leave the count far below zero.
                count = Int.MIN_VALUE
            } else {
                count++
            }
            count }
        // The flag chooses between select and deselect for the same option.
        5 -> { p1 as SelectableOption; val isSel = p2 as Boolean; val vm = target as SelectionController
            if (isSel) { vm.select(p1) } else { vm.deselect(p1) }; Unit }
        // Compares titles with the locale-aware collator, so the result can serve directly as a
        // comparator value.
        6 -> (target as Collator).compare((p1 as ListEntry).title, (p2 as ListEntry).title)
        7 -> { val pms = p1 as List<PaymentMethod>; val selId = p2 as String?
            val rp = target as SavedMethodsMapper; pms.map { b_2.Q(it, rp.displayConfig, rp.formatter, selId) } }
        8 -> { val ms = p1 as List<PaymentMethod>; val fp = p2 as PaymentMethod?
            val p = target as DefaultMethodResolver; val o = p.formatter; val tgt = fp ?: ms.firstOrNull()
            if (tgt != null) b_2.Q(tgt, p.displayConfig, o, null) else null }
        9 -> { val r = p1 as Boolean; val u = p2 as OptionGroup?
            val p = target as PaymentListStateFactory
            val o = p.selectedId
            val pm = p.metadata
            // Metadata gets the label of the option whose id matches selectedId; a null group or
            // no match gives a null label, and missing metadata stays null.
            val unit = if (pm != null) pm.copy(selectedLabel = u?.find(o)?.label) else null
            PaymentListState(o, r, p.mode, p.appearance, p.items, unit) }
        // A null or blank tid becomes "-": channel "abc" with tid "" navigates to
        // "filmDetail/abc?prid=-".
        10 -> { val channelId = p1 as String; val tid = p2 as String?
            val token = tid?.takeUnless { it.isBlank() } ?: "-"
            (target as l3.H_2).n("filmDetail/$channelId?prid=$token", NavOptionLambdas(28))
            Unit }
        11 -> {
            val pollq = p1 as String; val rawPollOptions = p2 as List<String>
            val vm = target as ChatViewModel
            val channelId = vm.uiState.value.selectedChannelId
            if (channelId != null) {
                // Options are trimmed and empties are dropped, so [" a ", "", "b"] becomes ["a",
                // "b"] and passes the two-option minimum.
                val pollOptions = rawPollOptions.map { it.trim() }.filter { it.isNotEmpty() }
                if (pollq.isNotBlank() && pollOptions.size >= 2) {
                    vm.viewModelScope.launch(block = CreatePollAction(vm, channelId, pollq, pollOptions, null))
                }
            }
            Unit
        }
        12 -> { val savingRosterId = p1 as String; val status = p2 as String
            val vm = target as EventViewModel
            // A blank roster id is ignored, and a new save is refused while another savingRosterId
            // is still set.
            if (!savingRosterId.isBlank() && vm.mutableState.value.savingRosterId == null) {
                // The marker is set before launching, so a second call arriving before the save
                // starts is already refused.
                vm.mutableState.update { it.copy(savingRosterId = savingRosterId) }
                val breadcrumb = BreadcrumbFactory.forCategory("event.attendance")
                breadcrumb.message = "setAttendance: eventId=${vm.eventId}, rosterId=$savingRosterId, status=$status"
                breadcrumb.level = SentryLevel.INFO
                Sentry.addBreadcrumb(breadcrumb)
                // The save runs on the Oc.h_2.a context.
                vm.viewModelScope.launch(Oc.h_2.a, block = SaveRsvpCoroutine(vm, savingRosterId, status, null)) }
            Unit }
        13 -> { val isSuccess = p1 as ResolvableText; val isClipping = p2 as Boolean
            val y = MandateChanged(isSuccess, isClipping)
            (target as SheetStateHolder).dispatch(y); Unit }
        // Only the text is written into the form state; the Boolean is ignored.
        14 -> { val text = p1 as ResolvableText; p2 as Boolean; val u = (target as FormInteractor).stateHolder.state
            u.update { it.copy(mandateText = text) }; Unit }
        15 -> { val ct = p1 as String; val from = p2 as String; b(target as kc.t_2, ct, from) }
        16 -> { val ct = p1 as String; val from = p2 as List<String?>; a(target as URLBuilder, ct, from) }
        17 -> { val ct = p1 as Boolean; val from = p2 as String
            // Pairs the controller's identifier with a new FieldEntry and hands the pair to
            // H0.c_2.U.
            val l = (target as FieldController).identifier; val r = FieldEntry(from, ct); H0.c_2.U(l to r) }
        18 -> { val term = p1 as CardBrand; val fieldValue = p2 as String
            val fn = (target as CvcController).cvcConfig
            // CVC state depends on the brand, the typed value and the brand's a() result.
            fn.determineState(term, fieldValue, term.a()) }
        19 -> { val fromFn = target as GoLiveViewModel; val maxAckTimeoutSec = p1 as Double
            val newBitrate = p2 as BitrateChangeReason; val bc = fromFn.bitrateController
            // The timeout is truncated into voip, so 2.9 becomes 2, and budget is copied from the
            // bitrate controller.
            fromFn.mutableState.update { it.copy(voip = maxAckTimeoutSec.toInt(), budget = bc.budget) }
            // Only downward adjustments increase the downgrade count, while the last budget is
            // recorded on every call.
            if (bc.direction == AdjustDirection.DOWN) fromFn.streamingService.downgradeCount += 1
            fromFn.streamingService.lastBudget = bc.budget
            val eventId = fromFn.eventId
            // Stats are reported only for a non-blank event id.
            if (!eventId.isBlank()) fromFn.viewModelScope.launch(Oc.h_2.a, block = ReportStreamStatsAction(fromFn, eventId, maxAckTimeoutSec, newBitrate, null))
            Unit }
        20 -> { (target as WatchStreamViewModel).adjustScore(p1 as Int, p2 as Int); Unit }
        // Null minimum length means 0, which any string meets; otherwise "ab" with a minimum of 3
        // passes only when the field is optional.
        21 -> (p1 as String).length >= ((p2 as Int?) ?: 0) || (target as TextFieldConfig).isOptional
        else -> { val flag = p1 as Boolean; val items = p2 as List<*>
            // A true flag short-circuits; otherwise any saved payment item whose entry matches the
            // flag provider's Boolean makes the result true.
            if (flag) true else items.filterIsInstance<SavedPaymentItem>().any { it.entry.matches((target as SavedPaymentMutator).holder.settings.flagProvider.invoke() as Boolean) } }
    }
}
