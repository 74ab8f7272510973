package app.streaming

import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

/** Product analytics through Mixpanel; [tracker] stays null until a project token is set up. */
object Analytics {
    @JvmField
    var tracker: MixpanelAPI? = null

    /** The same Mixpanel instance, under the name the navigation and stream code read. */
    @JvmStatic
    val mixpanel: MixpanelAPI? get() = tracker

    @JvmStatic
    fun track(event: String, properties: Map<String, Any?>) {
        tracker?.track(event, JSONObject(properties))
    }

    @JvmStatic
    fun trackSettingsChanged(setting: String) = track("Settings Changed", mapOf("setting" to setting))

    @JvmStatic
    fun trackLoginFailed(reason: String) = track("Login Failed", mapOf("reason" to reason))

    @JvmStatic
    fun trackChatMessageSent(channelId: String) = track("Chat Message Sent", mapOf("channel_id" to channelId))
}
