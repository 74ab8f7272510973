/*
 * Runs one of four view-model actions chosen by the int passed at construction. Labels 0 and 1
 * reset the ScheduleViewModel. Label 2 hands a SaveEventCoroutine, with the view model's scope and
 * the background dispatcher, to Eb.E_2.B when saving is enabled. Any other label rewrites the
 * CreateEventUiState held in uiState. Every path returns Unit.INSTANCE.
 */
package app.roster;

import app.auth2.AppDispatchers;
import app.repository.SavedLocation;
import androidx.lifecycle.ViewModelKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements ja.a {
    public final int label;
    public final ScheduleViewModel viewModel;

    public ActionRunner(ScheduleViewModel vm, int step) {
        this.label = step;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke() {
        switch (this.label) {
            case 0:
                this.viewModel.reset();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.reset();
                return Unit.INSTANCE;
            case 2: {
                ScheduleViewModel vm = this.viewModel;
                // When isSaveEnabled returns false nothing is handed off, and the action still
                // returns Unit.
                if (vm.isSaveEnabled()) {
                    Eb.E_2.B(ViewModelKt.getViewModelScope(vm), AppDispatchers.background, null, new SaveEventCoroutine(vm, null), 2);
                }
                return Unit.INSTANCE;
            }
            default: {
                Hb.g0_2 uiState = this.viewModel.uiState;
                // The state is read again on every pass, and the loop ends only once uiState.g
                // accepts the pair. If the value changes between the read and the write, the next
                // pass recomputes from the newer state.
                while (true) {
                    CreateEventUiState current = (CreateEventUiState) uiState.getValue();
                    List saved = current.savedLocations;
                    // Unchanged unless the current location matches a saved one.
                    CreateEventUiState newState = current;
                    if (saved != null && !saved.isEmpty()) {
                        for (Object item : saved) {
                            SavedLocation saved2 = (SavedLocation) item;
                            // A saved entry counts only if both location and locationAddress equal
                            // the current ones; the break stops at the first such entry. If
                            // savedLocations is null or empty, newState stays equal to current.
                            if (saved2.location.equals(current.location) && saved2.locationAddress.equals(current.locationAddress)) {
                                newState = CreateEventUiState.copy$default(
                                    current, null, null, null, null, null, "", "", null,
                                    null, false, null,
                                    false, null, false, false,
                                    null, null, null, false,
                                    null, false, false, null, false, null,
                                    null, false, false, null, 2147483551
                                );
                                break;
                            }
                        }
                    }
                    if (uiState.g(current, newState)) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
