package app.repository

/** Forwards [input] to [AuthRepository.signInWithPassword] together with [org] and [email]. */
suspend fun repoCall(repository: AuthRepository, org: String, email: String, input: String): Result<AuthResult> {
    // Arguments go in the order org, email, input, and nothing is checked here.
    return repository.signInWithPassword(org, email, input)
}
