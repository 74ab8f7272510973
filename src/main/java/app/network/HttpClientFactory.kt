package app.network

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * The app's one Ktor client (AppComponent.httpClientHolder): OkHttp, and JSON both ways. Request
 * bodies are JSON unless a call says otherwise, since many calls set a body without a content type.
 */
object HttpClientFactory {
    /** The app's JSON settings: unknown keys in a response are skipped. */
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }

    @JvmStatic
    fun create(): HttpClient = HttpClient(OkHttp) {
        install(ContentNegotiation) {
            json(this@HttpClientFactory.json)
        }
        defaultRequest { contentType(ContentType.Application.Json) }
    }
}
