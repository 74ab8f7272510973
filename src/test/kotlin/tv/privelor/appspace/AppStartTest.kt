package tv.privelor.appspace

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.Lifecycle
import app.bootstrap.AppComponent
import app.bootstrap.KnownKeysFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.waitForText

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsFromTheManifest() {
        val activity = rule.activity
        val app = activity.application as AppSpaceApp
        val component = app.d() as AppComponent
        assertTrue(app.initialized)
        assertSame(component.httpClientHolder.get(), app.httpClient)
        assertSame(component, (activity.d() as KnownKeysFactory).component)
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        assertTrue(activity.injected)
        assertSame(component.repositoryProvider.get(), activity.authRepository)
        assertSame(component.configProvider.get(), activity.sessionTracker)
        assertSame(component.parserProvider.get(), activity.deepLinkManager)
        rule.waitForText("Sign In")
    }
}
