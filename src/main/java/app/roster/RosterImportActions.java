/*
 * A no-argument action over a SettingsViewModel, with its behavior picked by kind. Kinds 0 and 1
 * both call resetUploadState. Kind 2 starts a ConfirmImportAction for the current members and team
 * name, or records an error message when no team is set. Kind 3 and any other value rewrite
 * uiState through PhotoImportRosterUiState.copy with different masks. Every state change uses a
 * loop of reading, copying and calling g on uiState, so a concurrent update is reread and retried
 * instead of overwritten.
 */
package app.roster;

import Eb.E_2;

import androidx.lifecycle.ViewModelKt;

public final class RosterImportActions implements ja.a {

        public final SettingsViewModel viewModel;
        public final int kind;

        public RosterImportActions(SettingsViewModel settingsViewModel, int kind) {
            this.kind = kind;
            this.viewModel = settingsViewModel;
        }

        @Override
        public final Object invoke() {
            switch (this.kind) {
                case 0: {
                    this.viewModel.resetUploadState();
                    return U9.A_2.a;
                }
                case 1: {
                    this.viewModel.resetUploadState();
                    return U9.A_2.a;
                }
                case 2: {
                    Object current;
                    SettingsViewModel settingsViewModel = this.viewModel;
                    Hb.g0_2 stateFlow = settingsViewModel.uiState;
                    PhotoImportRosterUiState photoImportUiState = (PhotoImportRosterUiState) stateFlow.getValue();
                    // With no members, kind 2 does nothing at all, and does not even set an error.
                    if (!photoImportUiState.members.isEmpty()) {
                        String teamName = (String) ((Hb.g0_2) settingsViewModel.repository.teamState.teamName).getValue();
                        // A null name, or one for which Ab.t_2.x0 returns true, takes the error
                        // branch.
                        if (teamName != null && !Ab.t_2.x0(teamName)) {
                            // The import is launched on the view model's scope with Oc.h_2.a. It
                            // gets the state snapshot read above and the team name read here, not
                            // values reread later.
                            E_2.B(ViewModelKt.getViewModelScope(settingsViewModel), Oc.h_2.a, null, new ConfirmImportAction(settingsViewModel, photoImportUiState, teamName, null), 2);
                        } else {
                            // Loops until g accepts the swap, so a state written between getValue
                            // and g is reread rather than lost.
                            do {
                                current = stateFlow.getValue();
                            } while (!stateFlow.g(current, PhotoImportRosterUiState.copy((PhotoImportRosterUiState) current, false, null, null, false, false, null, false, null, null, "Select a team before importing a roster.", null, false, 3583)));
                        }
                    }
                    return U9.A_2.a;
                }
                case 3: {
                    Object current;
                    Hb.g0_2 stateFlow;
                    SettingsViewModel settingsViewModel = this.viewModel;
                    Hb.g0_2 pager = settingsViewModel.uiState;
                    // pager and stateFlow always hold the same uiState reference. The loop only
                    // reads, copies with mask 4031 and retries until g succeeds.
                    do {
                        stateFlow = pager;
                        current = stateFlow.getValue();
                        pager = stateFlow;
                    } while (!stateFlow.g(current, PhotoImportRosterUiState.copy((PhotoImportRosterUiState) current, false, null, null, false, false, null, false, null, null, null, null, false, 4031)));
                    return U9.A_2.a;
                }
                default: {
                    Object current;
                    PhotoImportRosterUiState photoImportUiState;
                    V9.y_2 emptyList;
                    SettingsViewModel settingsViewModel = this.viewModel;
                    Hb.g0_2 uiState = settingsViewModel.uiState;
                    // Passes the same V9.y_2.q value in two list positions of the copy, so both
                    // lists change in one swap.
                    do {
                        current = uiState.getValue();
                        photoImportUiState = (PhotoImportRosterUiState) current;
                        emptyList = V9.y_2.q;
                    } while (!uiState.g(current, PhotoImportRosterUiState.copy(photoImportUiState, false, null, null, false, false, emptyList, false, null, emptyList, null, null, false, 3612)));
                    return U9.A_2.a;
                }
            }
        }
    }
