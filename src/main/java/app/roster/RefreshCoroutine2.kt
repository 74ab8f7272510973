package app.roster

/**
 * Reload the home data.
 */
suspend fun HomeViewModel.refreshCoroutine2() {
    // Delegates entirely to loadData.
    loadData()
}
