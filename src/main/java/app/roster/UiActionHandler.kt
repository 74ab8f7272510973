/*
 * Runs one of several UI actions, chosen by the tag fixed at construction, and takes the action's
 * argument as Any. Tags 2 and 3 force landscape on the hosting Activity and return an
 * OrientationLock that holds the previous orientation, which is null when the context is not an
 * Activity.
 */
package app.roster

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.WindowManager
import app.livestream.OrientationLock
import app.stream.StreamSession

class UiActionHandler(private val context: Context, private val tag: Int) : Function1<Any, Any> {
    override operator fun invoke(p1: Any): Any {
        return when (tag) {
            // Failures to start the viewer, such as no app handling the link, are silently
            // ignored.
            0 -> { val link = p1 as String; try { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) } catch (_: Exception) {}; Unit }
            1 -> { val url = p1 as String; if (url.isNotBlank()) { val brandHex = StreamSession.getOverrideValue("override_primary_color") ?: "#92F8FF"; openUrl(context, url, brandHex) }; Unit }
            2 -> { val act = context as? Activity; val prev = act?.requestedOrientation; act?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE; act?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); OrientationLock(act, prev, 0) }
            3 -> { val act = context as? Activity; val prev = act?.requestedOrientation; act?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE; OrientationLock(act, prev, 1) }
            else -> IntentFactory.build(context, p1 as Context)
        }
    }
}
