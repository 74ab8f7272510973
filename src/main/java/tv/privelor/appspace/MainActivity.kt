package tv.privelor.appspace

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.auth2.SessionTracker
import app.bootstrap.ActivityCallback
import app.bootstrap.AppComponent
import app.bootstrap.KnownKeysFactory
import app.bootstrap.ScopedComponent
import app.repository.AuthRepository
import app.streaming.StreamStateHolder

/**
 * The launcher activity. Its component is built from the app component on first use; ActivityCallback
 * injects the fields below when the activity's context becomes available, before onCreate goes on.
 */
class MainActivity : ComponentActivity(), N9.b_2 {
    @JvmField var injected = false
    lateinit var deepLinkManager: StreamStateHolder
    lateinit var authRepository: AuthRepository
    lateinit var sessionTracker: SessionTracker

    private var component: KnownKeysFactory? = null

    override fun d(): Any = component ?: run {
        val app = (application as N9.b_2).d() as AppComponent
        KnownKeysFactory(app, ScopedComponent(app)).also { component = it }
    }

    init {
        addOnContextAvailableListener(ActivityCallback(this, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { }
    }
}
