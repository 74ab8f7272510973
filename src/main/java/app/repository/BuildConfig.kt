package app.repository

/**
 * Build settings: the backend address and its public key. The backend is the stand-in on this
 * machine (stubs/backend); its port comes from the system property appspace.backend.port.
 */
object BuildConfig {
    const val BACKEND_PORT_PROPERTY = "appspace.backend.port"

    val SUPABASE_URL: String
        get() = "http://127.0.0.1:" + System.getProperty(BACKEND_PORT_PROPERTY, "54321")

    const val SUPABASE_ANON_KEY = "appspace-local-anon-key"
}
