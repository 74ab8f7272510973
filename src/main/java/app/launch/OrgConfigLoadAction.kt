package app.launch

// Coroutine body that loads the org configuration.
internal object OrgConfigLoadAction {
    /**
     * Suspends until the store's loadOrgConfig call returns.
     */
    suspend fun run(viewModel: OrgConfigViewModel) {
        viewModel.orgConfigStore.loadOrgConfig()
    }
}
