package coaching

/**
 * A coach's review as its card shows it: the author and avatar, the reviewer's level, whether they are a top reviewer,
 * a subtitle (or its fallback), the star rating and review count, a value (the review's price) and a note.
 */
data class Review(
    val authorName: String,
    val avatar: String? = null,
    val levelCode: String? = null,
    val topReviewer: Boolean? = null,
    val subtitle: String? = null,
    val fallbackSubtitle: String? = null,
    val rating: Double? = null,
    val reviewCount: Int? = null,
    val value: Double? = null,
    val note: String? = null,
)

/** A reviewer's level, from its code; an unknown or missing code is a new reviewer. */
enum class ReviewerLevel(val code: String, val label: String) {
    NEW("new", "New"),
    VERIFIED("verified", "Verified"),
    PRO("pro", "Pro"),
    ELITE("elite", "Elite");

    companion object {
        fun from(code: String?): ReviewerLevel = entries.firstOrNull { it.code.equals(code, ignoreCase = true) } ?: NEW
    }
}

/** A drill a coach assigns: the pro-development review's drill. */
typealias Drill = obvarel.PDDrill

/** What a detail dialog shows: a title and its body. */
data class DetailModel(val title: String, val body: String? = null)
