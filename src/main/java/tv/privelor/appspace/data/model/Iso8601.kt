package tv.privelor.appspace.data.model

import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Date

/**
 * Parses a backend timestamp: ISO-8601 with an offset or Z ("2026-03-01T18:00:00+00:00"), or a local
 * date-time, read in the device's zone. Anything unreadable gives the epoch.
 */
fun parseISO8601(value: String): Date = try {
    Date.from(OffsetDateTime.parse(value.replace(' ', 'T')).toInstant())
} catch (_: Exception) {
    try {
        Date.from(LocalDateTime.parse(value.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant())
    } catch (_: Exception) {
        Date.from(Instant.EPOCH)
    }
}
