package app.stream2

/**
 * Sends the form's credentials and team details to requestSignIn. A blank full name or sport goes
 * as null, while the team name and both colors go unchanged.
 */
internal suspend fun UpdateProfileAction(viewModel: OnboardingViewModel, form: OnboardingUiState): Result<Unit> =
    viewModel.authRepository.requestSignIn(
        email = form.email,
        password = form.password,
        fullName = form.fullName.ifBlank { null },
        teamName = form.teamName,
        primaryColor = form.primaryHex,
        secondaryColor = form.secondaryHex,
        sports = form.sport.ifBlank { null },
    )
