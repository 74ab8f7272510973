package app.roster

/**
 * Resolve the given value through resolveSignedUrl.
 */
suspend fun ChatViewModel.loadStringCoroutine(input: String): String? {
    // A null result is passed through unchanged.
    return resolveSignedUrl(input)
}
