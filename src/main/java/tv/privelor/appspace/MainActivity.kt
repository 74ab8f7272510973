package tv.privelor.appspace

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.bootstrap.AppComponent
import app.bootstrap.KnownKeysFactory
import app.bootstrap.ScopedComponent

/**
 * The launcher activity. Its component is built from the app component on first use.
 */
class MainActivity : ComponentActivity(), N9.b_2 {
    private var component: KnownKeysFactory? = null

    override fun d(): Any = component ?: run {
        val app = (application as N9.b_2).d() as AppComponent
        KnownKeysFactory(app, ScopedComponent(app)).also { component = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { }
    }
}
