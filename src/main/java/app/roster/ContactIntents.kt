package app.roster

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a new e-mail to [address] in the mail app. */
fun Context.composeEmail(address: String) {
    try { startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))) } catch (e: ActivityNotFoundException) { }
}

/** Opens the dialer with [number] filled in. */
fun Context.dialNumber(number: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
}
