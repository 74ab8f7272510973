package app.roster

import app.repository.SupabaseProvider

/** The backend's public API key, as the signed-media calls read it. */
object AppUtils {
    val supabaseAnonKey: String get() = SupabaseProvider.getAnonKey()
}
