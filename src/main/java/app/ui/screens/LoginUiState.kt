package app.ui.screens

/**
 * The sign-in form: its fields, the invite code entry and the outcome of the last attempt. Java
 * callers copy it through the static [copy] with a mask of the fields to keep.
 */
data class LoginUiState(
    val email: String = "",
    val password: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val inviteCode: String = "",
    val isJoiningTeam: Boolean = false,
    val isLoading: Boolean = false,
    val error: String? = null,
    @JvmField val isAuthenticated: Boolean = false,
    val showCodeEntry: Boolean = false,
    val isCodeLoading: Boolean = false,
    val codeError: String? = null,
    val inviteOrgName: String? = null,
    val isInviteResult: Boolean = false,
    val otpCode: String = "",
    val isSubmitting: Boolean = false,
    val message: String? = null,
    val pendingRequest: Any? = null,
    val pendingResult: Any? = null,
    val showPasswordReset: Boolean = false,
    val showPasswordResetByCallFlow: Boolean = false,
) {
    /** The form signs up rather than in: an invite was found (the same flag as [isInviteResult]). */
    val isSignUp: Boolean get() = isInviteResult

    companion object {
        /** Bit i of [mask] set keeps field i of [s]; clear takes the argument. */
        @JvmStatic
        fun copy(
            s: LoginUiState, email: String?, password: String?, firstName: String?, lastName: String?,
            inviteCode: String?, isJoiningTeam: Boolean, isLoading: Boolean, error: String?,
            isAuthenticated: Boolean, isSignUp: Boolean, showCodeEntry: Boolean, isCodeLoading: Boolean,
            codeError: String?, inviteOrgName: String?, isInviteResult: Boolean, mask: Int,
        ): LoginUiState {
            fun keep(i: Int) = mask and (1 shl i) != 0
            return LoginUiState(
                if (keep(0)) s.email else email!!, if (keep(1)) s.password else password!!,
                if (keep(2)) s.firstName else firstName!!, if (keep(3)) s.lastName else lastName!!,
                if (keep(4)) s.inviteCode else inviteCode!!, if (keep(5)) s.isJoiningTeam else isJoiningTeam,
                if (keep(6)) s.isLoading else isLoading, if (keep(7)) s.error else error,
                if (keep(8)) s.isAuthenticated else isAuthenticated,
                if (keep(10)) s.showCodeEntry else showCodeEntry, if (keep(11)) s.isCodeLoading else isCodeLoading,
                if (keep(12)) s.codeError else codeError, if (keep(13)) s.inviteOrgName else inviteOrgName,
                // Bits 9 and 14 both write the one sign-up flag; bit 14 wins when both are clear.
                if (!keep(14)) isInviteResult else if (!keep(9)) isSignUp else s.isInviteResult,
                s.otpCode, s.isSubmitting, s.message, s.pendingRequest, s.pendingResult, s.showPasswordReset,
                s.showPasswordResetByCallFlow,
            )
        }
    }
}
