package app.repository

import io.ktor.http.HeadersBuilder

/**
 * The signed-in user's request headers (apikey and bearer token) as a headers block, read when the
 * request is built; [mode] picks the header set as [AuthHeadersInitializer] does.
 */
open class AuthHeaders(private val client: EdgeFunctionClient, private val mode: Int = 1) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        AuthHeadersInitializer(client, client.authRepository.accessToken, mode).invoke(headers)
    }
}

/** The same headers block under the name some calls use. */
typealias HeadersInitializer = AuthHeaders
