package app.roster

import android.content.Context
import android.content.Intent

/** The intent that brings [from]'s own screen back to the front, as [target] starts it. */
object IntentFactory {
    fun build(from: Context, target: Context): Intent =
        Intent(target, from.javaClass).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
}
