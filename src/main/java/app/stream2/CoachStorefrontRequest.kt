/*
 * Hands the coach id to the repository's fetchPairPsi and returns its Result unchanged.
 */
package app.stream2

internal suspend fun requestCoachStorefront(
    owner: StreamGoLiveViewModel,
    coachId: String
): Result<Any?> {
    return owner.repository.fetchPairPsi(coachId, "")
}
