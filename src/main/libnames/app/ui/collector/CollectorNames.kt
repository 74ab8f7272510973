// Library members that app/ui/collector reads by R8 names: Duration.q (whole milliseconds), CustomTabsIntent's r (intent) and s (startAnimationBundle)
package app.ui.collector

import android.content.Intent
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import kotlin.time.Duration

val Duration.q: Long get() = inWholeMilliseconds

val CustomTabsIntent.r: Intent get() = intent

val CustomTabsIntent.s: Bundle? get() = startAnimationBundle
