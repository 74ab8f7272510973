package E9

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Actions on a Context: 9 opens the app's system settings, 10 its notification settings. */
class A_2(private val context: Context, private val kind: Int) : ja.a {
    override fun invoke(): Any? {
        val intent = if (kind == 9) {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        } else {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}
