// Stand-in for the Mixpanel Android SDK's MixpanelAPI (no registry here serves it): the members the app
// calls, keeping the identity, super properties, people properties and tracked events in memory.
package com.mixpanel.android.mpmetrics

import org.json.JSONObject

class MixpanelAPI(val token: String) {
    var distinctId: String? = null
        private set
    val superProperties = JSONObject()
    val events = mutableListOf<Pair<String, JSONObject?>>()
    val people = People()

    fun identify(distinctId: String) {
        this.distinctId = distinctId
    }

    fun registerSuperProperties(properties: JSONObject) {
        properties.keys().forEach { superProperties.put(it, properties.get(it)) }
    }

    fun track(eventName: String, properties: JSONObject?) {
        events += eventName to properties
    }

    inner class People {
        var distinctId: String? = null
            private set
        val properties = JSONObject()

        fun identify(distinctId: String) {
            this.distinctId = distinctId
        }

        fun set(property: String, value: Any?) {
            properties.put(property, value)
        }

        fun setOnce(property: String, value: Any?) {
            if (!properties.has(property)) properties.put(property, value)
        }
    }
}
