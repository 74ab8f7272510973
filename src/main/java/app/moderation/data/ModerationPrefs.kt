package app.moderation.data

import android.content.Context
import android.content.SharedPreferences
import app.stream.StreamModeration

/** The device's store of blocked streamers, which [StreamModeration] reads. */
object ModerationPrefs {
    lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("stream_moderation", Context.MODE_PRIVATE)
        StreamModeration.prefs = prefs
    }
}
