package app.repository

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeadersBuilder

/**
 * The signed-in user's request headers (apikey and bearer token) as a headers block, read when the
 * request is built; [mode] picks the header set as [AuthHeadersInitializer] does.
 */
class AuthHeaders(private val client: EdgeFunctionClient, private val mode: Int = 1) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        AuthHeadersInitializer(client, client.authRepository.accessToken, mode).invoke(headers)
    }
}

/** The same headers block under the name some calls use. */
typealias HeadersInitializer = AuthHeaders

/** Whose token a request carries: the user's, or the public key while signed out. */
enum class AuthHeaderScope { UserOrAnon, UserOnly }

/** Whether a request takes the token as held, or one renewed first when it is about to expire. */
enum class TokenState { CACHED, FRESH }

/** The user's headers for [scope]; UserOnly fails when no one is signed in. */
class ScopedAuthHeaders(private val client: EdgeFunctionClient, private val scope: AuthHeaderScope) {
    fun applyTo(request: HttpRequestBuilder) {
        val token = client.authRepository.accessToken
            ?: if (scope == AuthHeaderScope.UserOrAnon) SupabaseProvider.getAnonKey() else throw Exception("Not signed in")
        AuthHeadersInitializer(client, token, 1).invoke(request.headers)
    }
}

fun EdgeFunctionClient.authHeadersProvider(scope: AuthHeaderScope) = ScopedAuthHeaders(this, scope)

/** The user's headers as a request's headers block, with the token as [tokenState] asks. */
suspend fun EdgeFunctionClient.authHeaders(tokenState: TokenState): HeadersBuilder.() -> Unit {
    val token = if (tokenState == TokenState.FRESH) authRepository.getFreshAccessToken() else authRepository.accessToken
    return { AuthHeadersInitializer(this@authHeaders, token, 1).invoke(this) }
}
