package app.account

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the Afterpay header's info page (the element's address) in the browser. */
fun openAfterpayInfo(element: k9.i_2, context: Context) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(element.infoUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
