package app.repository

/** App settings read by the repositories. */
object AppConfig {
    const val SUPABASE_ANON_KEY = BuildConfig.SUPABASE_ANON_KEY
}
