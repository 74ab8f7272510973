/*
 * Fetches events for the session org override, else a fixed org.
 */
package app.stream2

import app.stream.StreamSession

suspend fun StreamHomeViewModel.fetchStream() =
    repository.fetchPairPsi(StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f", "")
