package tv.privelor.appspace

import android.os.Looper
import androidx.lifecycle.Lifecycle
import app.bootstrap.AppComponent
import app.bootstrap.KnownKeysFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsFromTheManifest() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        val app = activity.application as AppSpaceApp
        val component = app.d() as AppComponent
        assertSame(component.httpClientHolder.get(), app.httpClient)
        assertSame(component, (activity.d() as KnownKeysFactory).component)
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        assertTrue(app.initialized)
        assertTrue(activity.injected)
        assertSame(component.repositoryProvider.get(), activity.authRepository)
        assertSame(component.configProvider.get(), activity.sessionTracker)
        assertSame(component.parserProvider.get(), activity.deepLinkManager)
    }
}
