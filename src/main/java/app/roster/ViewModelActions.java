/*
 * A no-argument action over a SettingsViewModel2, picked by kind. Kind 0 clears the error, 1
 * clears the success state, 2 starts three loading jobs, and 3 and 4 both log out. Kind 5 copies
 * the state with first and last names taken from userName and a flag set to true. Any other value
 * writes true and three empty strings through the copy. Kind 5 and the default both update
 * stateFlow with a loop of reading, copying and calling g that retries until the swap succeeds.
 */
package app.roster;

import Eb.E_2;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

public final class ViewModelActions implements ja.a {

        public final SettingsViewModel2 viewModel;
        public final int kind;

        public ViewModelActions(SettingsViewModel2 teamViewModel, int kind) {
            this.kind = kind;
            this.viewModel = teamViewModel;
        }

        @Override
        public final Object invoke() {
            switch (this.kind) {
                case 0: {
                    this.viewModel.clearError();
                    return U9.A_2.a;
                }
                case 1: {
                    this.viewModel.clearSuccess();
                    return U9.A_2.a;
                }
                case 2: {
                    SettingsViewModel2 teamViewModel = this.viewModel;
                    kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(teamViewModel);
                    Oc.g_2 dispatcher = Oc.h_2.a;
                    // The three jobs are launched independently on the same scope and dispatcher.
                    // None waits for another, so they can finish in any order.
                    E_2.B(viewModelScope, dispatcher, null, new LoadProfileCoroutine2(teamViewModel, null), 2);
                    E_2.B(ViewModelKt.getViewModelScope(teamViewModel), dispatcher, null, new MembersStateSync(teamViewModel, null), 2);
                    E_2.B(ViewModelKt.getViewModelScope(teamViewModel), dispatcher, null, new LoadChatPollsAction(teamViewModel, null), 2);
                    return U9.A_2.a;
                }
                case 3: {
                    // Kinds 3 and 4 behave the same way.
                    this.viewModel.logout();
                    return U9.A_2.a;
                }
                case 4: {
                    this.viewModel.logout();
                    return U9.A_2.a;
                }
                case 5: {
                    Object current;
                    SettingsUiState settingsUiState;
                    String firstName;
                    String lastName;
                    Hb.g0_2 stateFlow = this.viewModel.stateFlow;
                    // Split the full name into first name and the rest.
                    List list = (List) Ab.t_2.M0(((SettingsUiState) stateFlow.getValue()).userName, new String[]{" "}, 2, 2);
                    do {
                        current = stateFlow.getValue();
                        settingsUiState = ((SettingsUiState) current);
                        String firstPart = (String) V9.p_2.K0(0, list);
                        // A null first or second part is replaced by "", so the copy never
                        // receives a null name.
                        firstName = firstPart == null ? "" : firstPart;
                        lastName = (String) V9.p_2.K0(1, list);
                    } while (!stateFlow.g(current, SettingsUiState.copy(settingsUiState, null, null, null, null, false, null, null, false, false, false, false, false, null, null, null, false, null, false, null, null, false, false, null, null, true, firstName, lastName == null ? "" : lastName, false, null, 301989887)));
                    return U9.A_2.a;
                }
                default: {
                    Hb.g0_2 stateFlow;
                    Object current;
                    SettingsViewModel2 teamViewModel = this.viewModel;
                    // Reads stateFlow again on each pass; the copy passes true and three empty
                    // strings, with mask 1072762879.
                    do {
                        stateFlow = teamViewModel.stateFlow;
                    } while (!stateFlow.g(current = stateFlow.getValue(), SettingsUiState.copy((SettingsUiState) current, null, null, null, null, false, null, null, false, false, false, false, true, "", "", "", false, null, false, null, null, false, false, null, null, false, null, null, false, null, 1072762879)));
                    return U9.A_2.a;
                }
            }
        }
    }
