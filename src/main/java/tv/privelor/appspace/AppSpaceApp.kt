package tv.privelor.appspace

import app.bootstrap.BaseApplication
import io.ktor.client.HttpClient

/**
 * The application. BaseApplication builds the app component and sets [httpClient] from it
 * before the framework's create step.
 */
class AppSpaceApp : BaseApplication() {
    lateinit var httpClient: HttpClient
}
