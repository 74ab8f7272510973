package testing

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Before
import org.junit.Rule
import stubs.backend.BackendServer
import tv.privelor.appspace.MainActivity

/** Starts the backend stand-in and MainActivity before each test, and stops both after it. */
abstract class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    val server = BackendServer().start()
    lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun launch() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun tearDown() {
        scenario.close()
        server.stop()
    }
}
