package app.launch

class RefreshTeamState(val fragment: TeamViewModel) {
    suspend operator fun invoke() {
        // The selected team is fetched and the result discarded.
        fragment.teamStateManager.getSelectedTeam()
    }
}
