/*
 * Refreshes by reloading teams through the team state manager.
 */
package app.roster

suspend fun HomeViewModel.collectRefresh() {
  teamStateManager.loadTeams()
}
