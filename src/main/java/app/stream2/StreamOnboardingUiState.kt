package app.stream2

/**
 * Form + lifecycle snapshot for stream onboarding. Team colors are kept as hex strings.
 */
data class OnboardingUiState(
    val fullName: String,
    @JvmField
    val email: String,
    val password: String,
    val teamName: String,
    /** Primary team color as a hex string. */
    val primaryHex: String,
    /** Secondary team color as a hex string. */
    val secondaryHex: String,
    val sport: String,
    @JvmField
    val isLoading: Boolean,
    val errorMessage: String?,
    val resetEmailSentTo: String?,
    /** The option picked on the options step; empty for none. */
    val selection: String = "",
    val jobTitle: String = "",
    val department: String = "",
) {
    /**
     * Email needs only non-blank text containing "@", so "a@" passes. Password length counts
     * untrimmed characters and needs at least 8. fullName, the colors and sport are not checked.
     */
    val isValid: Boolean
        get() = email.trim().isNotEmpty() && email.contains("@") &&
            password.length >= 8 && teamName.trim().isNotEmpty()

    /** The name the header shows. */
    val displayName: String get() = fullName

    /** The header's second line: the team being set up. */
    val subtitle: String get() = teamName

    /** Onboarding takes no photo, so the header shows the initials. */
    val avatarUrl: String? get() = null

    companion object {
        /** copy with a defaults mask, as Java callers make it: bit i set keeps the i-th field. */
        @JvmStatic
        fun copy(
            s: OnboardingUiState, fullName: String?, email: String?, password: String?, teamName: String?,
            primaryHex: String?, secondaryHex: String?, sport: String?, isLoading: Boolean,
            errorMessage: String?, resetEmailSentTo: String?, mask: Int,
        ): OnboardingUiState = OnboardingUiState(
            if (mask and 1 != 0) s.fullName else fullName!!,
            if (mask and 2 != 0) s.email else email!!,
            if (mask and 4 != 0) s.password else password!!,
            if (mask and 8 != 0) s.teamName else teamName!!,
            if (mask and 16 != 0) s.primaryHex else primaryHex!!,
            if (mask and 32 != 0) s.secondaryHex else secondaryHex!!,
            if (mask and 64 != 0) s.sport else sport!!,
            if (mask and 128 != 0) s.isLoading else isLoading,
            if (mask and 256 != 0) s.errorMessage else errorMessage,
            if (mask and 512 != 0) s.resetEmailSentTo else resetEmailSentTo,
            s.selection,
            s.jobTitle,
            s.department,
        )
    }
}
