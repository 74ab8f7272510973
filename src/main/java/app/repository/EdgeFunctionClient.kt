package app.repository

import app.auth2.SessionTracker
import app.roster.saveAttendance
import app.roster.deleteContent
import app.roster.createPoll
import app.roster.createEvent
import io.ktor.client.call.body
import io.ktor.client.request.header
import android.util.Log
import app.auth2.tagFlow
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import app.auth2.StreamAction
import app.stream.StreamSession
import tv.privelor.appspace.data.model.FilmContext
import tv.privelor.appspace.data.model.FilmResponse
import tv.privelor.appspace.data.model.GameTag
import tv.privelor.appspace.data.model.OrgConfigResponse
import tv.privelor.appspace.data.model.PlayerFilmResponse
import tv.privelor.appspace.data.model.TeamResponse

/**
 * The repositories' access to the backend's edge functions (POST {SUPABASE_URL}/functions/v1/<name>):
 * the shared client, the signed-in user's headers, and the response checks every call makes.
 */
open class EdgeFunctionClient(
    val httpClient: HttpClient,
    val authRepository: AuthRepository,
    val sessionTracker: SessionTracker,
) {
    val lazyClient: Json by lazy { Json { ignoreUnknownKeys = true; explicitNulls = false } }
    val json: Json get() = lazyClient
    val httpJson: Json get() = lazyClient
    open val lazyParser: Json get() = lazyClient
    val client: HttpClient get() = httpClient

    // The session's owner, under the names the calls use for it.
    val authManager: AuthRepository get() = authRepository
    val sessionManager: AuthRepository get() = authRepository
    val sessionRefresher: AuthRepository get() = authRepository
    val flowTracker: SessionTracker get() = sessionTracker
    val userId: String? get() = authRepository.userId
    val email: String? get() = authRepository.userEmail

    /** apikey and the user's bearer token. */
    fun appendAuthHeaders(headers: HeadersBuilder) {
        AuthHeadersInitializer(this, authRepository.accessToken, 1).invoke(headers)
    }

    fun applyAuthHeaders(headers: HeadersBuilder) = appendAuthHeaders(headers)

    /** The viewer's playback token and id for an event's stream (manage-stream get_playback_token). */
    suspend fun fetchSingleMu(eventId: String): Result<PlaybackTokenResult> = (this as SupabaseRepository).playbackTokenCall(eventId)

    fun authHeaders(): Headers = HeadersBuilder().apply { appendAuthHeaders(this) }.build()

    fun applyEdgeFunctionHeaders(headers: HeadersBuilder) = appendAuthHeaders(headers)

    fun appendEdgeHeaders(headers: HeadersBuilder) = appendAuthHeaders(headers)

    fun headersInitializer(headers: HeadersBuilder) = appendAuthHeaders(headers)

    @JvmName("appendAuthHeadersTo")
    fun HeadersBuilder.appendAuthHeaders() = appendAuthHeaders(this)

    @JvmName("appendEdgeHeadersTo")
    fun HeadersBuilder.appendEdgeHeaders() = appendAuthHeaders(this)

    @JvmName("authHeadersTo")
    fun HeadersBuilder.authHeaders() = appendAuthHeaders(this)

    fun HeadersBuilder.setSecurityHeaders() = appendAuthHeaders(this)

    /** The signed-in user's access token. */
    fun requireToken(): String = authRepository.accessToken ?: throw Exception("Not signed in")

    fun appendAuthHeaders(headers: HeadersBuilder, token: String) = AuthHeadersInitializer(this, token, 1).invoke(headers)

    @JvmName("extractErrorMessageOf")
    fun JsonObject.extractErrorMessage(): String? = extractErrorMessage(this)

    /** Throws with the server's error message when [response] is not a success. */
    suspend fun checkResponse(response: HttpResponse, functionName: String) {
        if (response.status.isSuccess()) return
        val text = response.bodyAsText()
        val message = try {
            extractErrorMessage(lazyClient.parseToJsonElement(text).jsonObject)
        } catch (e: Exception) {
            null
        } ?: text.take(200)
        Sentry.addBreadcrumb(Breadcrumb().apply {
            category = "edge_function"
            this.message = "Edge function $functionName failed (HTTP ${response.status.value})"
            level = SentryLevel.ERROR
        })
        throw Exception("$functionName failed (HTTP ${response.status.value}): $message")
    }

    suspend fun ensureSuccess(response: HttpResponse, functionName: String) = checkResponse(response, functionName)

    suspend fun checkEdgeFunctionResponse(response: HttpResponse, functionName: String) = checkResponse(response, functionName)

    suspend fun validateResponse(response: HttpResponse, functionName: String) = checkResponse(response, functionName)

    @JvmName("checkResponseOf")
    suspend fun HttpResponse.checkResponse(functionName: String) = checkResponse(this, functionName)

    /** The body's top-level "error", as a string or as an object's "message". */
    fun extractErrorMessage(body: JsonObject): String? = when (val error = body["error"]) {
        null -> null
        is JsonPrimitive -> error.takeIf { it.isString }?.content
        is JsonObject -> error["message"]?.jsonPrimitive?.content ?: error.toString()
        else -> error.toString()
    }

    /**
     * Posts [bodyJson] to edge function [name] and returns the response body. A rejected session is
     * renewed once and the call repeated; any other failure status throws.
     */
    suspend fun invokeRawEdgeFunction(name: String, bodyJson: String): String {
        suspend fun call() = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$name") {
            contentType(ContentType.Application.Json)
            headers { appendAuthHeaders(this) }
            setBody(bodyJson)
        }
        var response = call()
        if (response.status.value == 401 || response.status.value == 403) {
            if (!authRepository.reloginWithStoredCredentials()) {
                Sentry.captureMessage("Session expired during edge function call: $name")
                throw Exception("Session expired. Please sign in again.")
            }
            response = call()
        }
        checkResponse(response, name)
        return response.bodyAsText()
    }

    suspend fun fetchOrgConfig(organizationId: String): Result<OrgConfigResponse> =
        ManageOrgCall(this, organizationId)()

    /** The org's events (manage-events get_events), of one team, or of every team when [teamId] is blank. */
    suspend fun fetchPairPsi(organizationId: String, teamId: String): Result<List<tv.privelor.appspace.data.model.TeamEvent>> =
        FetchEventsAction(this as SupabaseRepository, organizationId, teamId)()

    /** [fetchPairPsi] under the go-live event loop's name. */
    suspend fun fetchTeamEvents(organizationId: String, teamId: String) = fetchPairPsi(organizationId, teamId)

    /** [fetchPairPsi] under the watch sync's name. */
    suspend fun getTeamEvents(organizationId: String, teamId: String) = fetchPairPsi(organizationId, teamId)

    /** The sport of [teamId], from its organization's teams. */
    suspend fun fetchTeamSport(teamId: String): Result<String> = runCatching {
        val org = StreamSession.getOrCreateSessionOrg() ?: throw Exception("No organization")
        fetchTeams(org).getOrThrow().firstOrNull { it.id == teamId }?.sport ?: throw Exception("No sport for team $teamId")
    }

    /** manage-org add_player, under the add-player form's other names: [title] and [director] are the names, [releaseYear] the jersey, [genre] the position. */
    suspend fun fetchSixParams(organizationId: String, teamName: String, title: String, director: String, releaseYear: String?, genre: String?) =
        (this as SupabaseRepository).addPlayer(organizationId, teamName, title, director, releaseYear, genre)

    /** /api/invite/send under its other name: [email] invited to [teamId] in [role] (the server's own default when none); [message] is not sent. */
    suspend fun fetchFiveParams(organizationId: String, teamId: String, email: String, message: String?, role: String?) =
        (this as SupabaseRepository).sendInvite(organizationId, email, role ?: "parent", message.orEmpty(), listOf(teamId))

    /** /api/invite/event under its other name: the team event [team_event_id] opened to [roster] under [join_code]. */
    suspend fun fetchWithList(organizationId: String, teamId: String, join_code: String, team_event_id: String, roster: List<tv.privelor.appspace.data.model.RosterMember>) =
        (this as SupabaseRepository).sendEventJoinCode(organizationId, teamId, join_code, team_event_id, roster)

    /**
     * Invites a child by name and e-mail (phone optional) to the organization and team via the
     * server-side /api/invite/child endpoint; a non-null error field makes the call fail.
     */
    suspend fun sendInvite(
        organizationId: String,
        childName: String,
        childEmail: String,
        teamId: String?,
        phone: String?,
    ): Result<InviteChildResponse> = try {
        val token = authRepository.accessToken ?: throw Exception("Not signed in")
        val result = httpClient.post("${AuthConfig.API_BASE_URL}/api/invite/child") {
            contentType(ContentType.Application.Json)
            header("Authorization", "Bearer $token")
            tagFlow(StreamAction.INVITE)
            setBody(InviteChildBody(organizationId, childName, childEmail, teamId, phone))
        }.body<InviteChildResponse>()
        if (result.error != null) Result.failure(Exception(result.error)) else Result.success(result)
    } catch (e: Exception) {
        Log.e("SupabaseRepository", "inviteChild failed", e)
        Sentry.captureException(e)
        Result.failure(e)
    }

    suspend fun fetchTeams(organizationId: String): Result<List<TeamResponse>> =
        FetchTeamsCoroutine(this, organizationId)()

    /** A team's theme: the branding of the organization that holds [teamId] (manage-org get_team, then get_organization). */
    @JvmName("fetchSingleTheta")
    suspend fun fetchSingleTheta(teamId: String): Result<OrgBranding> = runCatching {
        suspend fun manageOrg(vararg fields: Pair<String, String>) = lazyClient.parseToJsonElement(
            invokeRawEdgeFunction("manage-org", JsonObject(fields.associate { it.first to JsonPrimitive(it.second) }).toString())
        ).jsonObject
        val team = manageOrg("action" to "get_team", "team_id" to teamId)["team"]?.jsonObject ?: throw Exception("Team not found")
        val orgId = team["organization_id"]?.jsonPrimitive?.content ?: throw Exception("Team has no organization")
        val org = manageOrg("action" to "get_organization", "organization_id" to orgId)["organization"] ?: throw Exception("Organization not found")
        lazyClient.decodeFromJsonElement(OrgBranding.serializer(), org)
    }

    /** The event's film and its tags (manage-film film), for one player when [playerRosterId] is given. */
    suspend fun fetchTripleDelta(organizationId: String, eventId: String, playerRosterId: String?): Result<FilmResponse> =
        (this as SupabaseRepository).fetchFilm(organizationId, eventId, playerRosterId)

    /** The player's name, the team's films that tag the player and the notes sent for the player (manage-film player_films). */
    suspend fun fetchPlayerFilms(organizationId: String, playerRosterId: String): Result<PlayerFilmResponse> = runCatching {
        val body = mapOf("action" to "player_films", "organization_id" to organizationId, "player_roster_id" to playerRosterId)
        json.decodeFromString(PlayerFilmResponse.serializer(), invokeRawEdgeFunction("manage-film", JsonObject(body.mapValues { JsonPrimitive(it.value) }).toString()))
    }

    /** Removes an archived game's film (manage-events delete_game_film). */
    @JvmName("fetchSingleOmicron")
    suspend fun fetchSingleOmicron(eventId: String): Result<Unit> = (this as SupabaseRepository).deleteGameFilmCall(eventId)

    /** The signed-in user's role in the organization, from its members. */
    suspend fun fetchRole(organizationId: String): Result<String?> =
        (this as SupabaseRepository).fetchRoster(organizationId, "")
            .map { members -> members.firstOrNull { it.userId == authRepository.userId }?.role }

    /** The players that can be tagged on an event's film (manage-film get_event_context), by roster id. */
    suspend fun fetchWithSession(eventId: String, flow: StreamAction): Result<FilmContext> = runCatching {
        sessionTracker.begin(flow)
        try {
            val org = StreamSession.getOrCreateSessionOrg() ?: "00000000-0000-0000-0000-000000000000"
            val body = ManageFilmRequest(action = "get_event_context", organizationId = org, eventId = eventId)
            val text = invokeRawEdgeFunction("manage-film", lazyClient.encodeToString(ManageFilmRequest.serializer(), body))
            extractErrorMessage(lazyClient.parseToJsonElement(text).jsonObject)?.let { throw Exception(it) }
            lazyClient.decodeFromString(FilmContext.serializer(), text)
        } finally {
            sessionTracker.end(flow)
        }
    }

    /** Adds a tag of [tagType] at [matchTime] seconds into an event's film (manage-film add_tag). */
    suspend fun invokeEdgeFunction(
        eventId: String,
        tagType: String,
        devArea: String?,
        devNote: String?,
        matchTime: Double,
        streamAction: StreamAction,
        playerRosterId: String? = null,
    ): Result<GameTag> =
        AddGameTagCoroutine(eventId, tagType, devArea, playerRosterId, devNote, matchTime, streamAction, this).run()

    /** The signed-in user's role in [organizationId], from the user's memberships. */
    suspend fun fetchUserRole(organizationId: String): Result<String> = runCatching {
        val token = authRepository.accessToken ?: throw Exception("Not signed in")
        val user = authRepository.fetchUser(token).getOrThrow() ?: throw Exception("No user")
        user["organizations"]?.jsonArray.orEmpty().map { it.jsonObject }
            .firstOrNull { it["organization_id"]?.jsonPrimitive?.content == organizationId }
            ?.get("role")?.jsonPrimitive?.content ?: throw Exception("Not a member of this organization")
    }

    // ---- Move and Music verticals ----
    suspend fun fetchByPair(organizationId: String, programId: String) = fetchMoveProgram(organizationId, programId)
    suspend fun fetchByKey(organizationId: String) = (this as SupabaseRepository).moveCoachFetch(organizationId)
    suspend fun fetchPairUpsilonAlt(organizationId: String, vertical: String) = listBookableSessions(organizationId, vertical)
    suspend fun fetchLessons(organizationId: String, vertical: String) = listBookableSessions(organizationId, vertical)
    @JvmName("fetchSingleGamma")
    suspend fun fetchSingleGamma(organizationId: String) = listMyBookings(organizationId)
    suspend fun fetchSingle(organizationId: String) = fetchMusicCatalog(organizationId)
    suspend fun fetchByPairAlt(organizationId: String, status: String?) = MoveReviewLister(this, organizationId, status).fetch()
    suspend fun fetchSingleAlt(organizationId: String) = FetchMusicStore(this, organizationId)()
    suspend fun fetchSingleChiAlt(organizationId: String) = (this as SupabaseRepository).fetchQualeNix(organizationId)
    suspend fun updateItemCaption(organizationId: String, kind: String, id: String, caption: String) =
        UpdateContentItem(this, organizationId, kind, id, caption, null, null)()
    @JvmName("uploadBytesAlt")
    suspend fun uploadBytesAlt(organizationId: String, bytes: ByteArray) = UploadContentPhoto(this, organizationId, bytes)()
    suspend fun createClipUpload(organizationId: String, title: String, description: String?) =
        ClipUploadCreator(this as SupabaseRepository, organizationId, title, description).create()
    suspend fun fetchMusicTourDates() = fetchSingleBeta(StreamSession.getOrCreateSessionOrg()!!)
    suspend fun fetchSingleBeta(tenantId: String) = MusicTourDatesFetch(this, tenantId)()

    // ---- The built calls under the JVM names that their resume steps (Repository*Continuation) call ----
    @JvmName("postList")
    suspend fun postList(organizationId: String) = fetchSingleChiAlt(organizationId)
    @JvmName("postListAlt")
    suspend fun postListAlt(organizationId: String) = fetchOrgConfig(organizationId)
    @JvmName("fetchSingleDelta")
    suspend fun fetchSingleDelta(organizationId: String) = fetchTeams(organizationId)
    @JvmName("fetchSingleEpsilon")
    suspend fun fetchSingleEpsilon(organizationId: String) = fetchByKey(organizationId)
    @JvmName("fetchSinglePsi")
    suspend fun fetchSinglePsi(organizationId: String) = fetchRole(organizationId)
    @JvmName("fetchPairZeta")
    suspend fun fetchPairZeta(organizationId: String, playerRosterId: String) = fetchPlayerFilms(organizationId, playerRosterId)
    @JvmName("uploadBytes")
    suspend fun uploadBytes(path: String, jpegBytes: ByteArray) = (this as SupabaseRepository).uploadAvatar(path, jpegBytes)
    @JvmName("uploadBytesBeta")
    suspend fun uploadBytesBeta(teamId: String, imageBytes: ByteArray) = HeroPhotoUpload(this as SupabaseRepository).upload(teamId, imageBytes)
    @JvmName("fetchTripleGamma")
    suspend fun fetchTripleGamma(eventId: String, rosterId: String, status: String) = saveAttendance(eventId, rosterId, status)
    @JvmName("fetchTripleBeta")
    suspend fun fetchTripleBeta(organizationId: String, kind: String, id: String) = deleteContent(organizationId, kind, id)
    @JvmName("fetchTripleOmega")
    suspend fun fetchTripleOmega(organizationId: String, title: String, description: String?) = createClipUpload(organizationId, title, description)
    @JvmName("fetchWithArrayList")
    suspend fun fetchWithArrayList(channelId: String, question: String, options: List<String>) = createPoll(channelId, question, options)
    @JvmName("fetchFullRequest")
    suspend fun fetchFullRequest(
        organizationId: String, teamId: String?, type: String, title: String?, awayTeamName: String?, startTime: String,
        endTime: String?, location: String?, locationAddress: String?, notes: String?, arrivalTime: String?, uniform: String?,
        ppvEnabled: Boolean, ppvPriceCents: Int?, streamerUserId: String?, isPublic: Boolean?, days: List<String>?, until: String?,
    ) = createEvent(
        organizationId, teamId, type, title, awayTeamName, startTime, endTime, location, locationAddress, notes, arrivalTime,
        uniform, ppvEnabled, ppvPriceCents, streamerUserId, isPublic, days, until,
    )

    companion object {
        @JvmStatic
        fun extractErrorMessage(client: EdgeFunctionClient, body: JsonObject): String? =
            client.extractErrorMessage(body)

        /** Makes the event public (shown on the organization's public page) or not. */
        @JvmStatic
        suspend fun updateEventPublic(client: EdgeFunctionClient, eventId: String, isPublic: Boolean) =
            (client as SupabaseRepository).updateEventCall(eventId, null, null, null, null, null, null, null, null, null, null, null, null, isPublic)
    }
}

/** Adds [client]'s stored session headers (bearer token and API key) to a request. */
fun HeadersBuilder.storedAuthHeaders(client: EdgeFunctionClient) = client.appendAuthHeaders(this)
