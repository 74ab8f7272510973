package app.repository

/** The app's own auth API: its base address and paths. */
object AuthConfig {
    val API_BASE_URL: String get() = BuildConfig.SUPABASE_URL
    const val SIGN_IN_PATH = "/api/auth/signin"
    const val SIGN_UP_PATH = "/api/auth/signup"
    const val REFRESH_PATH = "/api/auth/refresh"
    const val ME_PATH = "/api/auth/me"
}
