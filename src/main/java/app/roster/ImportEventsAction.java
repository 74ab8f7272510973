/*
 * Runs one of four PhotoImportViewModel actions when invoked. Kinds 0 and 1 call resetState, kind
 * 2 confirms the parsed events, and any other kind parses the picked image. The last two both read
 * a snapshot of owner.uiState and need a selected team id from the team state manager. They then
 * either write an error message into the state or hand a new job to E_2.B on the view model's
 * scope; the job is built from the owner, the snapshot and the team id.
 */
package app.roster;

import java.util.List;

import Eb.E_2;

import androidx.lifecycle.ViewModelKt;

public final class ImportEventsAction implements ja.a {
    public final int kind;
    public final PhotoImportViewModel owner;

    public ImportEventsAction(PhotoImportViewModel photoImportViewModel, int kind) {
        this.kind = kind;
        this.owner = photoImportViewModel;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // reset action on photoImportViewModel
                owner.resetState();
                return U9.A_2.a;
            }
            case 1: {
                // reset action on photoImportViewModel
                owner.resetState();
                return U9.A_2.a;
            }
            case 2: {
                // import the parsed events into the selected team
                Hb.g0_2 uiState = owner.uiState;
                TernaryContent targetEvent = (TernaryContent) uiState.getValue();
                List events = targetEvent.events;
                // With no parsed events there is nothing to confirm, so the click does nothing and
                // the state is left unchanged.
                if (!events.isEmpty()) {
                    // get team id
                    Hb.g0_2 selectedTeamId = (Hb.g0_2) owner.teamStateManager.selectedTeam.teamIdFlow;
                    String teamId = (String) selectedTeamId.getValue();
                    // A null team id, or one for which Ab.t_2.x0 returns true, blocks the import
                    // and sets the error text instead.
                    if (teamId == null || Ab.t_2.x0(teamId)) {
                        // set error
                        while (true) {
                            // Re-reads the state on each pass and loops until uiState.g returns
                            // true for that value and the copy carrying the error text.
                            Object oldState = uiState.getValue();
                            TernaryContent newEvent = TernaryContent.copy$default(
                                (TernaryContent) oldState, false, null, null, false, false, null, null,
                                "Select a team before importing events.", null, false, 895
                            );
                            if (uiState.g(oldState, newEvent)) break;
                        }
                    } else {
                        // The job receives targetEvent, the snapshot read before the team check,
                        // not a later value of uiState.
                        E_2.B(
                            ViewModelKt.getViewModelScope(owner),
                            Oc.h_2.a,
                            null,
                            new PhotoImportConfirmJob(owner, targetEvent, teamId, null),
                            2
                        );
                    }
                }
                return U9.A_2.a;
            }
            default: {
                // parse the picked image for the selected team
                Hb.g0_2 uiState = owner.uiState;
                TernaryContent targetEvent = (TernaryContent) uiState.getValue();
                byte[] imageBytes = targetEvent.imageBytes;
                // Parsing needs picked image bytes; when imageBytes is null the click is ignored.
                // The team check and error loop below match the confirm branch, and the job also
                // gets the bytes.
                if (imageBytes != null) {
                    Hb.g0_2 selectedTeamId = (Hb.g0_2) owner.teamStateManager.selectedTeam.teamIdFlow;
                    String teamId = (String) selectedTeamId.getValue();
                    if (teamId == null || Ab.t_2.x0(teamId)) {
                        while (true) {
                            Object oldState = uiState.getValue();
                            TernaryContent newEvent = TernaryContent.copy$default(
                                (TernaryContent) oldState, false, null, null, false, false, null, null,
                                "Select a team before importing events.", null, false, 895
                            );
                            if (uiState.g(oldState, newEvent)) break;
                        }
                    } else {
                        E_2.B(
                            ViewModelKt.getViewModelScope(owner),
                            Oc.h_2.a,
                            null,
                            new ParseScreenshotJob(owner, imageBytes, targetEvent, teamId, null),
                            2
                        );
                    }
                }
                return U9.A_2.a;
            }
        }
    }
}
