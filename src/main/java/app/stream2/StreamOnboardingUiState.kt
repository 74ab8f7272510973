package app.stream2

/**
 * Form + lifecycle snapshot for stream onboarding. Team colors are kept as hex strings.
 */
data class StreamOnboardingUiState(
    val fullName: String,
    val email: String,
    val password: String,
    val teamName: String,
    /** Primary team color as a hex string. */
    val primaryHex: String,
    /** Secondary team color as a hex string. */
    val secondaryHex: String,
    val sport: String,
    val isLoading: Boolean,
    val errorMessage: String?,
    val resetEmailSentTo: String?,
) {
    /**
     * Email needs only non-blank text containing "@", so "a@" passes. Password length counts
     * untrimmed characters and needs at least 8. fullName, the colors and sport are not checked.
     */
    val isValid: Boolean
        get() = email.trim().isNotEmpty() && email.contains("@") &&
            password.length >= 8 && teamName.trim().isNotEmpty()
}
