/*
 * Sends Mixpanel a "Profile Viewed" event carrying the member's id and role display name.
 */
package app.roster

import app.streaming.Analytics
import org.json.JSONObject
import tv.privelor.appspace.data.model.RosterMember

private class TrackProfileViewed(val member: RosterMember) {

    operator fun invoke() {
        val properties: Map<String, Any?> =
            mapOf("member_id" to member.id, "role" to member.memberRole.displayName)
        // Empty property maps are sent as no properties at all
        val json = if (properties.isNotEmpty()) {
            JSONObject().apply {
                for ((key, value) in properties) {
                    // A null value becomes JSONObject.NULL, so the key is still sent, as JSON
                    // null.
                    put(key, value ?: JSONObject.NULL)
                }
            }
        } else {
            null
        }
        // Nothing is sent while Analytics.mixpanel is null.
        Analytics.mixpanel?.track("Profile Viewed", json)
    }
}
