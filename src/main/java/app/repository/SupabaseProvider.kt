package app.repository

/** Hands out the backend's public (anon) key. */
object SupabaseProvider {
    @JvmStatic
    fun getAnonKey(): String = BuildConfig.SUPABASE_ANON_KEY
}
