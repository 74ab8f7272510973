package app.qualenix

import tv.privelor.appspace.data.model.ContentReel

/** A reel as the content studio lists it; rename, delete and visibility take it whole. */
data class StudioReel(val reel: ContentReel) {
    val id: String get() = reel.id
    val title: String get() = reel.title
}
