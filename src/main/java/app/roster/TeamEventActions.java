/*
 * Carries out event-detail actions on an EventViewModel, chosen by variant. Most branches update
 * mutableState with one loop: read the current EventDetailUiState, build a copy, pass both to g,
 * and read again whenever g returns false. Branches 4 and 7 also check the current event, add a
 * Sentry breadcrumb and give a coroutine object to Eb.E_2.B with the view model scope and
 * AppDispatchers.dispatcher. Branch 3 and the default both call resetState.
 */
package app.roster;

import androidx.lifecycle.ViewModelKt;
import app.auth2.AppDispatchers;
import io.sentry.Breadcrumb;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.repository.ErrorLogger.BreadcrumbFactory;
import tv.privelor.appspace.data.model.TeamEvent;

public final class TeamEventActions implements Function0 {

    /**
     * Values 0 to 7 each have a branch; 8 and any other value fall to the default.
     * TeamPanelContent builds this action with 7 and with 8.
     */
    public final int variant;
    public final EventViewModel viewModel;

    public TeamEventActions(EventViewModel eventViewModel, int i) {
        this.variant = i;
        this.viewModel = eventViewModel;
    }

    @Override
    public final Object invoke() {
        String eventId;
        Integer cents;
        switch (this.variant) {
            case 0:
                Hb.g0_2 mutableStateFlow = this.viewModel.mutableState;
                while (true) {
                    EventDetailUiState value = (EventDetailUiState) mutableStateFlow.getValue();
                    // Passes true as the sixth field after value. refreshIfEmpty runs once, after
                    // g returns true, however many times the loop retries.
                    if (mutableStateFlow.g(value, EventDetailUiState.copy(value, null, false, false, null, null, true, null, false, null, false, null, false, false, false, null, false, null, false, null, false, false, null, false, null, null, null, null, null, 268435167))) {
                        this.viewModel.refreshIfEmpty();
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                Hb.g0_2 mutableStateFlow2 = this.viewModel.mutableState;
                while (true) {
                    EventDetailUiState value2 = (EventDetailUiState) mutableStateFlow2.getValue();
                    // Same pattern as case 0, but with true in the twelfth field and its own final
                    // argument, followed by refreshIfEmpty.
                    if (mutableStateFlow2.g(value2, EventDetailUiState.copy(value2, null, false, false, null, null, false, null, false, null, false, null, true, false, false, null, false, null, false, null, false, false, null, false, null, null, null, null, null, 268433151))) {
                        this.viewModel.refreshIfEmpty();
                        return Unit.INSTANCE;
                    }
                }
            case 2:
                Hb.g0_2 mutableStateFlow3 = this.viewModel.mutableState;
                while (true) {
                    EventDetailUiState value3 = (EventDetailUiState) mutableStateFlow3.getValue();
                    // True goes in the twentieth field, and unlike cases 0 and 1 nothing is
                    // refreshed afterwards.
                    if (mutableStateFlow3.g(value3, EventDetailUiState.copy(value3, null, false, false, null, null, false, null, false, null, false, null, false, false, false, null, false, null, false, null, true, false, null, false, null, null, null, null, null, 265814015))) {
                        return Unit.INSTANCE;
                    }
                }
            case 3:
                this.viewModel.resetState();
                return Unit.INSTANCE;
            case 4:
                EventViewModel eventViewModel = this.viewModel;
                Hb.g0_2 mutableStateFlow4 = eventViewModel.mutableState;
                TeamEvent teamEvent2 = ((EventDetailUiState) mutableStateFlow4.getValue()).event;
                // Nothing happens when there is no event or the event has no id; the method still
                // returns Unit.
                if (teamEvent2 != null && (eventId = teamEvent2.getId()) != null) {
                    EventDetailUiState value4 = (EventDetailUiState) mutableStateFlow4.getValue();
                    // cents is set only when ppvEnabled is true, x0 returns false for
                    // ppvPriceDollars, and the text parses. For "4.99", 4.99 × 100 is
                    // 499.00000000000006 and rounds to 499, while "abc" throws
                    // NumberFormatException and gives null.
                    if (value4.ppvEnabled && !Ab.t_2.x0(value4.ppvPriceDollars)) {
                        try {
                            cents = (int) Math.round(Double.parseDouble(value4.ppvPriceDollars) * 100);
                        } catch (NumberFormatException unused) {
                            cents = null;
                        }
                    } else {
                        cents = null;
                    }
                    String str2 = eventId;
                    Breadcrumb breadcrumb = BreadcrumbFactory.create("event.ppv");
                    // Yields a message such as "Saving PPV settings: eventId=42, enabled=true,
                    // cents=499"; cents prints as null when no price was derived.
                    breadcrumb.setMessage("Saving PPV settings: eventId=" + str2 + ", enabled=" + ((Object) value4.ppvEnabled) + ", cents=" + cents);
                    breadcrumb.setLevel(SentryLevel.INFO);
                    Sentry.addBreadcrumb(breadcrumb);
                    Hb.g0_2 mutableStateFlow5 = eventViewModel.mutableState;
                    while (true) {
                        EventDetailUiState value5 = (EventDetailUiState) mutableStateFlow5.getValue();
                        // The state update comes before the save job is handed off. The job gets
                        // value4, the state read before this update, along with eventId and cents.
                        if (mutableStateFlow5.g(value5, EventDetailUiState.copy(value5, null, false, false, null, null, false, null, false, null, false, null, false, false, false, null, true, null, false, null, false, false, null, false, null, null, null, null, null, 268337151))) {
                            Eb.E_2.B(ViewModelKt.getViewModelScope(eventViewModel), AppDispatchers.dispatcher, null, new SavePpvSettingsJob(eventViewModel, eventId, value4, cents, null), 2);
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Hb.g0_2 mutableStateFlow6 = this.viewModel.mutableState;
                while (true) {
                    EventDetailUiState value6 = (EventDetailUiState) mutableStateFlow6.getValue();
                    // Uses case 0's final argument but passes only nulls and false, and does not
                    // call refreshIfEmpty. Case 6 does the same with case 1's final argument.
                    if (mutableStateFlow6.g(value6, EventDetailUiState.copy(value6, null, false, false, null, null, false, null, false, null, false, null, false, false, false, null, false, null, false, null, false, false, null, false, null, null, null, null, null, 268435167))) {
                        return Unit.INSTANCE;
                    }
                }
            case 6:
                Hb.g0_2 mutableStateFlow7 = this.viewModel.mutableState;
                while (true) {
                    EventDetailUiState value7 = (EventDetailUiState) mutableStateFlow7.getValue();
                    if (mutableStateFlow7.g(value7, EventDetailUiState.copy(value7, null, false, false, null, null, false, null, false, null, false, null, false, false, false, null, false, null, false, null, false, false, null, false, null, null, null, null, null, 268433151))) {
                        return Unit.INSTANCE;
                    }
                }
            case 7:
                EventViewModel eventViewModel2 = this.viewModel;
                Hb.g0_2 mutableStateFlow8 = eventViewModel2.mutableState;
                TeamEvent teamEvent3 = ((EventDetailUiState) mutableStateFlow8.getValue()).event;
                // Skipped when there is no event or isResettingStream is already true, so a
                // repeated invoke during a reset adds no breadcrumb and no second
                // ResetStreamCoroutine.
                if (teamEvent3 != null && !((EventDetailUiState) mutableStateFlow8.getValue()).isResettingStream) {
                    while (true) {
                        EventDetailUiState value8 = (EventDetailUiState) mutableStateFlow8.getValue();
                        if (mutableStateFlow8.g(value8, EventDetailUiState.copy(value8, null, false, false, null, null, false, null, false, null, false, null, false, false, false, null, false, null, false, null, false, true, null, false, null, null, null, null, null, 265289727))) {
                            Breadcrumb resetBreadcrumb = BreadcrumbFactory.create("event.reset_stream");
                            // Added only after g accepts the new state; it records the event id
                            // and its stream status.
                            resetBreadcrumb.setMessage("Reset stream invoked: eventId=" + teamEvent3.getId() + ", status=" + teamEvent3.getStreamStatus());
                            resetBreadcrumb.setLevel(SentryLevel.INFO);
                            Sentry.addBreadcrumb(resetBreadcrumb);
                            // Gets the view model and the event read before the update. The loop
                            // then breaks, so this hand-off happens once.
                            Eb.E_2.B(ViewModelKt.getViewModelScope(eventViewModel2), AppDispatchers.dispatcher, null, new ResetStreamCoroutine(eventViewModel2, teamEvent3, null), 2);
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                this.viewModel.resetState();
                return Unit.INSTANCE;
        }
    }
}
