package testing

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Before
import org.junit.Rule
import stubs.backend.BackendServer
import tv.privelor.appspace.MainActivity

/**
 * Starts the backend stand-in and MainActivity before each test, and stops both after it. A test class
 * that sets [orgOverride] puts the device on that organization first, as the stream onboarding's create step leaves it.
 */
abstract class MainActivityTest {
    open val orgOverride: String? = null
    @get:Rule
    val compose = createEmptyComposeRule()
    val server = BackendServer().start()
    lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun launch() {
        orgOverride?.let {
            ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("privelor_auth", Context.MODE_PRIVATE).edit()
                .putString("session_org_override", it).commit()
        }
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun tearDown() {
        scenario.close()
        server.stop()
    }
}
