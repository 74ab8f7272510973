package app.common

/** "2026-01-10..." as "Jan 10, 2026"; a value that is not such a date is shown as it is, null or blank as "". */
fun formatDisplayDate(raw: String?): String {
    if (raw.isNullOrBlank()) return ""
    val parts = raw.take(10).split("-")
    if (parts.size != 3) return raw
    val y = parts[0].toIntOrNull() ?: return raw
    val m = parts[1].toIntOrNull() ?: return raw
    val d = parts[2].toIntOrNull() ?: return raw
    if (m !in 1..12) return raw
    val months = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
    return "${months[m - 1]} $d, $y"
}

/** Seconds as "m:ss" or "h:mm:ss"; null or not positive gives "". */
fun formatDuration(seconds: Int?): String {
    val total = seconds ?: return ""
    if (total <= 0) return ""
    val h = total / 3600
    val mins = total % 3600 / 60
    val s = total % 60
    return if (h > 0) "%d:%02d:%02d".format(h, mins, s) else "%d:%02d".format(mins, s)
}
