/*
 * Signs in with the form's email and password and maps any success to Unit, so only success or
 * failure remains.
 */
package app.stream2

internal suspend fun SignUpAction(viewModel: OnboardingViewModel, form: OnboardingUiState): Result<Unit> =
    viewModel.authRepository.signInForStream(form.email, form.password).map { }
