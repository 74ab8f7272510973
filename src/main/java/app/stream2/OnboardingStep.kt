package app.stream2

/** The onboarding screen shown: the welcome choices, creating a team, or signing in. */
enum class OnboardingStep { WELCOME, CREATE, SIGN_IN }
