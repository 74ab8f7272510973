package obvarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The pro-dev API's calls, as [ObvaRelService] makes them. */
interface ObvaRelApi {
    suspend fun joinWaitlist(email: String, sport: SportFilter?)
    suspend fun fetchLaunchStatus(): PDLaunchStatus
    suspend fun fetchRequestStatus(requestId: String): String
    suspend fun fetchReview(requestId: String): PDReturnedReview
    suspend fun listCoaches(sport: SportFilter, level: PriceTier?): List<PDCoach>
    suspend fun createRequest(body: PDCreateRequestBody): PDCreateRequestResponse
}

/** A non-2xx answer of the pro-dev API: its HTTP [code] and raw [body]. */
open class ApiException(val code: Int, val body: String) : Exception("HTTP $code: $body")

/** Pro-dev is not live for the account: the API answers 409. */
class ProDevUnavailable(body: String) : ApiException(409, body)

/** A pro-dev path this build does not carry out. */
object PdStubbedException : Exception("stubbed") {
    val reason: String get() = message!!
}

/** The sports that pro-dev reviews are offered for; [code] is the API's sport code. */
enum class Sport(val code: String, val label: String) {
    BASKETBALL("basketball", "Basketball"),
    VOLLEYBALL("volleyball", "Volleyball"),
    SOCCER("soccer", "Soccer");

    companion object {
        /** The sport of an API sport code; an unknown or missing code is basketball, the view-model's first sport. */
        fun fromKey(key: String?): Sport = entries.firstOrNull { it.code == key } ?: BASKETBALL
    }
}

typealias SportFilter = Sport

/** A coach's level, which prices a review. */
enum class PriceTier(val level: String) {
    D1("D1"), D2("D2"), D3("D3");

    companion object {
        fun fromLevel(raw: String?): PriceTier? = entries.firstOrNull { it.level.equals(raw, ignoreCase = true) }
    }
}

enum class CoachMatchMode(val value: String) { MATCH_ME("match_me"), EXPLICIT_PICK("explicit_pick") }

enum class FeedbackKind { FIX, KEEP, DRILL, NOTE }

@Serializable
data class PDCoach(
    val id: String,
    @SerialName("display_name") val name: String,
    @SerialName("level") val levelRaw: String = "D1",
    val school: String? = null,
    val headline: String? = null,
    @SerialName("price_cents") val priceCents: Int? = null,
    @SerialName("sport") val sportKey: String? = null,
    /** How long the coach takes to deliver a review, when the coach says. */
    val turnaround: String? = null,
) {
    /** The review's price in cents; a coach without one is listed at no charge. */
    val price: Int get() = priceCents ?: 0
}

@Serializable
data class CoachesEnvelope(val coaches: List<PDCoach> = emptyList())

@Serializable
data class WaitlistBody(val email: String, val sports: List<String>?)

/** The review part of [PDUiState]: idle, loaded ([LoadedState]) or failed ([ErrorState]). */
interface ObvaRelEvent

object PollClear : ObvaRelEvent

sealed interface CoachesState
object CoachesInitial : CoachesState
object CoachesIdle : CoachesState
data class CoachesLoaded(val coaches: List<PDCoach>) : CoachesState
data class CoachesFailed(val message: String) : CoachesState

/** A drill attempt the player captured, under its own [id]. */
data class DrillAttempt(val id: String)

/** Where the player's attempts at a drill stand. */
enum class AttemptStatus { NOT_STARTED, SENT_BACK }
