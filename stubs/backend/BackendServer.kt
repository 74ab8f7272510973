// Stand-in for the app's Supabase-style backend (auth, web /api/*, edge functions), which can't be had.
// A small working server on 127.0.0.1: it keeps accounts, organizations, teams, members and invites in
// memory, starting from seed.json beside it, checks passwords, API key and bearer tokens, and answers
// from what it holds.
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID

class BackendServer(seedFile: File = File(System.getProperty("appspace.backend.seed", "stubs/backend/seed.json"))) {

    /** Thrown by a handler to answer with [status] and {"error": message}. */
    class Failure(val status: Int, message: String) : Exception(message)

    private class Session(val userId: String, val expiresAt: Long)

    private val seed = Json.parseToJsonElement(seedFile.readText()).jsonObject
    private val anonKey = seed.str("anon_key")!!

    /** Lifetime of new access tokens in seconds; zero or less issues tokens that have already expired. */
    @Volatile
    var accessTokenTtlSeconds: Long = seed["access_token_ttl_seconds"]?.jsonPrimitive?.content?.toLong() ?: 3600L

    private val organizations = seed.rows("organizations")
    private val teams = seed.rows("teams")
    private val accounts = seed.rows("accounts")
    private val members = seed.rows("members")
    private val invites = seed.rows("invites")
    private val accessTokens = HashMap<String, Session>()
    private val refreshTokens = HashMap<String, String>()
    private val random = SecureRandom()
    private val lock = Any()

    private var server: HttpServer? = null
    val port: Int get() = server!!.address.port

    /** Binds 127.0.0.1:[port] (0: any free port) and points the app's settings at it. */
    fun start(port: Int = 0): BackendServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { exchange -> handle(exchange) }
        s.start()
        server = s
        System.setProperty("appspace.backend.port", this.port.toString())
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            val text = exchange.requestBody.readBytes().decodeToString()
            val json = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject
            synchronized(lock) { 200 to route(exchange, json) }
        } catch (e: Failure) {
            e.status to buildJsonObject { put("error", e.message) }
        } catch (e: Exception) {
            400 to buildJsonObject { put("error", "Bad request: ${e.message}") }
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange, body: JsonObject): JsonObject {
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery.orEmpty()
        val post = exchange.requestMethod == "POST"
        return when {
            // ---- password reset, watch codes, app status ----
            post && path == "/api/auth/reset-password" -> resetPassword(body)
            !post && path.startsWith("/api/watch-code/") -> watchCode(URLDecoder.decode(path.removePrefix("/api/watch-code/"), "UTF-8"))
            !post && path == "/api/app-status" -> appStatus(exchange, body)
            post && path == "/api/invite/accept" -> acceptInvite(userOf(exchange), body)
            // ---- end of password reset, watch codes, app status ----
            post && path == "/api/auth/signin" -> signIn(exchange, body)
            post && path == "/api/auth/signup" -> signUp(exchange, body)
            post && path == "/api/auth/refresh" -> sessionEnvelope(rotate(body.str("refresh_token")))
            path == "/api/auth/me" -> me(userOf(exchange))
            post && path == "/auth/v1/token" && "grant_type=refresh_token" in query -> {
                requireApiKey(exchange)
                val session = try { rotate(body.str("refresh_token")) } catch (e: Failure) { throw Failure(400, "invalid_grant") }
                sessionEnvelope(session).getValue("session").jsonObject
            }
            path.startsWith("/api/invite/") && !post ->
                invite(URLDecoder.decode(path.removePrefix("/api/invite/"), "UTF-8"))
            post && path == "/functions/v1/manage-org" -> manageOrg(exchange, body)
            post && path == "/functions/v1/manage-events" && body.str("action") == "delete_game_film" -> deleteGameFilm(exchange, body)
            post && path == "/functions/v1/manage-events" -> manageEvents(exchange, body)
            post && path == "/functions/v1/manage-film" -> manageFilm(exchange, body)
            else -> throw Failure(404, "No route for ${exchange.requestMethod} $path")
        }
    }

    // ---- password reset, watch codes, app status ----

    private val passwordResets = HashMap<String, String>()
    private val watchCodes = seed.rows("watch_codes")

    /** Issues a one-time reset token for the account (the real backend mails it). */
    private fun resetPassword(body: JsonObject): JsonObject {
        val email = body.str("email")?.trim()?.lowercase().takeUnless { it.isNullOrBlank() } ?: throw Failure(400, "Email is required")
        val account = accounts.firstOrNull { it.str("email") == email } ?: throw Failure(404, "No account found for this email")
        passwordResets[b64Token()] = account.str("id")!!
        return buildJsonObject { put("success", true) }
    }

    private fun watchCode(code: String): JsonObject {
        val row = watchCodes.firstOrNull { it.str("code").equals(code, ignoreCase = true) } ?: throw Failure(404, "Invalid code")
        return row.toJson()
    }

    /** Whether the app is active for the organization in x-org-id (an organization row's "active" and "paused_reason"). */
    private fun appStatus(exchange: HttpExchange, body: JsonObject): JsonObject {
        val org = organizations.firstOrNull { it.str("id") == orgParam(exchange, body) } ?: throw Failure(404, "Organization not found")
        return buildJsonObject {
            put("active", org.str("active") != "false")
            put("reason", org.str("paused_reason"))
            put("orgName", org.str("name"))
        }
    }

    /** Makes the signed-in user a member of the invite's organization and team, in the invite's role. */
    private fun acceptInvite(userId: String, body: JsonObject): JsonObject {
        if (body.str("user_id") != userId) throw Failure(403, "Invite can only be accepted for yourself")
        val invite = invites.firstOrNull { it.str("code").equals(body.str("code"), ignoreCase = true) } ?: throw Failure(404, "Invite not found")
        val org = organizations.first { it.str("id") == invite.str("organization_id") }
        val team = teams.firstOrNull { it.str("id") == invite.str("team_id") }
        if (members.none { it.str("user_id") == userId && it.str("team_id") == invite.str("team_id") }) {
            members += mutableMapOf(
                "organization_id" to org.str("id"), "team_id" to invite.str("team_id"), "user_id" to userId, "role" to invite.str("role"),
            )
        }
        return buildJsonObject {
            put("success", true)
            put("organization_id", org.str("id"))
            put("team_id", invite.str("team_id"))
            put("role", invite.str("role"))
            put("org_name", org.str("name"))
            put("team_name", team?.str("name"))
        }
    }

    private fun b64Token(): String = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(24).also(random::nextBytes))

    // ---- end of password reset, watch codes, app status ----

    // ---- auth ----

    private fun signIn(exchange: HttpExchange, body: JsonObject): JsonObject {
        val email = body.str("email")?.trim()?.lowercase() ?: throw Failure(400, "Email is required")
        val account = accounts.firstOrNull { it.str("email") == email }
        if (account == null || account.str("password") != body.str("password")) {
            throw Failure(401, "Invalid login credentials")
        }
        val userId = account.str("id")!!
        val org = orgParam(exchange, body) ?: members.firstOrNull { it.str("user_id") == userId }?.str("organization_id")
        if (org != null && members.none { it.str("user_id") == userId && it.str("organization_id") == org }) {
            throw Failure(403, "This account is not a member of this organization")
        }
        return sessionEnvelope(newSession(userId), org)
    }

    private fun signUp(exchange: HttpExchange, body: JsonObject): JsonObject {
        val email = body.str("email")?.trim()?.lowercase().takeUnless { it.isNullOrBlank() }
            ?: throw Failure(400, "Email is required")
        val password = body.str("password").takeUnless { it.isNullOrBlank() } ?: throw Failure(400, "Password is required")
        if (accounts.any { it.str("email") == email }) throw Failure(409, "User already registered")
        val code = (body.str("invite_code") ?: body.str("inviteCode"))?.takeIf { it.isNotBlank() }
        val invite = code?.let { c -> invites.firstOrNull { it.str("code").equals(c, ignoreCase = true) } ?: throw Failure(404, "Invite not found") }
        val org = invite?.str("organization_id") ?: orgParam(exchange, body) ?: throw Failure(400, "Organization is required")
        if (organizations.none { it.str("id") == org }) throw Failure(404, "Organization not found")
        val userId = UUID.randomUUID().toString()
        accounts += mutableMapOf(
            "id" to userId, "email" to email, "password" to password,
            "first_name" to (body.str("first_name") ?: body.str("firstName")),
            "last_name" to (body.str("last_name") ?: body.str("lastName")),
            "display_name" to body.str("display_name"),
        )
        members += mutableMapOf(
            "organization_id" to org, "team_id" to invite?.str("team_id"), "user_id" to userId,
            "role" to (invite?.str("role") ?: "member"),
        )
        return sessionEnvelope(newSession(userId), org)
    }

    private fun me(userId: String): JsonObject {
        val account = accounts.first { it.str("id") == userId }
        return buildJsonObject {
            for (key in listOf("id", "email", "first_name", "last_name", "display_name")) put(key, account.str(key))
            put("organizations", JsonArray(members.filter { it.str("user_id") == userId }.map { it.toJson() }))
        }
    }

    private fun orgParam(exchange: HttpExchange, body: JsonObject): String? =
        (exchange.requestHeaders.getFirst("x-org-id") ?: body.str("orgId") ?: body.str("organization_id"))
            ?.takeIf { it.isNotBlank() }

    private fun newSession(userId: String): Pair<String, String> {
        val now = System.currentTimeMillis() / 1000
        val exp = now + accessTokenTtlSeconds
        val claims = """{"sub":"$userId","iat":$now,"exp":$exp,"jti":"${UUID.randomUUID()}"}"""
        val b64 = Base64.getUrlEncoder().withoutPadding()
        val access = listOf("""{"alg":"HS256","typ":"JWT"}""", claims).joinToString(".") { b64.encodeToString(it.toByteArray()) } +
            "." + b64.encodeToString(ByteArray(32).also(random::nextBytes))
        val refresh = b64.encodeToString(ByteArray(24).also(random::nextBytes))
        accessTokens[access] = Session(userId, exp)
        refreshTokens[refresh] = userId
        return access to refresh
    }

    /** A refresh token is good for one use: it is replaced by a new session. */
    private fun rotate(refreshToken: String?): Pair<String, String> {
        val userId = refreshTokens.remove(refreshToken ?: "") ?: throw Failure(401, "Invalid refresh token")
        return newSession(userId)
    }

    private fun sessionEnvelope(session: Pair<String, String>, org: String? = null): JsonObject {
        val (access, refresh) = session
        val userId = accessTokens.getValue(access).userId
        val account = accounts.first { it.str("id") == userId }
        val user = buildJsonObject { put("id", userId); put("email", account.str("email")) }
        return buildJsonObject {
            put("session", buildJsonObject {
                put("access_token", access)
                put("refresh_token", refresh)
                put("token_type", "bearer")
                put("expires_in", accessTokenTtlSeconds)
                put("user", user)
            })
            put("user_id", userId)
            put("first_name", account.str("first_name"))
            put("last_name", account.str("last_name"))
            if (org != null) put("organization_id", org)
        }
    }

    private fun requireApiKey(exchange: HttpExchange) {
        if (exchange.requestHeaders.getFirst("apikey") != anonKey) throw Failure(401, "Invalid API key")
    }

    /** The signed-in user of a request: its bearer token must be known and not expired. */
    private fun userOf(exchange: HttpExchange): String {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val session = accessTokens[token ?: ""] ?: throw Failure(401, "Invalid JWT")
        if (session.expiresAt <= System.currentTimeMillis() / 1000) throw Failure(401, "JWT expired")
        return session.userId
    }

    // ---- invites ----

    private fun invite(code: String): JsonObject {
        val invite = invites.firstOrNull { it.str("code").equals(code, ignoreCase = true) }
            ?: throw Failure(404, "Invite not found")
        val org = organizations.first { it.str("id") == invite.str("organization_id") }
        return buildJsonObject {
            put("orgName", org.str("name"))
            put("organization_id", org.str("id"))
            put("team_id", invite.str("team_id"))
            put("role", invite.str("role"))
            put("invited_email", invite.str("email"))
            put("first_name", invite.str("first_name"))
            put("last_name", invite.str("last_name"))
        }
    }

    // ---- edge function manage-org ----

    private fun manageOrg(exchange: HttpExchange, body: JsonObject): JsonObject {
        requireApiKey(exchange)
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        // The public key may read an organization's public config; everything else needs a user.
        val userId = if (bearer == anonKey) null else userOf(exchange)
        fun member(org: String?) {
            if (userId == null) throw Failure(401, "Sign-in required")
            if (members.none { it.str("user_id") == userId && it.str("organization_id") == org }) {
                throw Failure(403, "Not a member of this organization")
            }
        }
        return when (val action = body.str("action")) {
            "get_organization" -> {
                val org = organizations.firstOrNull { it.str("id") == body.str("organization_id") }
                    ?: throw Failure(404, "Organization not found")
                buildJsonObject { put("organization", org.toJson()) }
            }
            "get_teams" -> {
                val org = body.str("organization_id")
                member(org)
                buildJsonObject { put("teams", JsonArray(teams.filter { it.str("organization_id") == org }.map { it.toJson() })) }
            }
            "get_members" -> {
                // The signed-in user's memberships, as roster members.
                val org = body.str("organization_id")
                member(org)
                val mine = members.filter { it.str("organization_id") == org && it.str("user_id") == userId }
                buildJsonObject { put("members", JsonArray(mine.map { m -> mapOf("id" to "member-$userId", "user_id" to userId, "organization_id" to org, "team_id" to m.str("team_id"), "role" to m.str("role")).toJson() })) }
            }
            "get_team" -> {
                val team = teams.firstOrNull { it.str("id") == body.str("team_id") } ?: throw Failure(404, "Team not found")
                member(team.str("organization_id"))
                buildJsonObject { put("team", team.toJson()) }
            }
            else -> throw Failure(400, "Unknown action: $action")
        }
    }

    // ---- edge function manage-events ----

    /** Events as the app reads them (typed JSON), in their starting order. */
    private val events: MutableList<JsonObject> = seed["events"]?.jsonArray.orEmpty().mapTo(ArrayList()) { it.jsonObject }

    private fun manageEvents(exchange: HttpExchange, body: JsonObject): JsonObject {
        requireApiKey(exchange)
        val userId = userOf(exchange)
        val org = body.str("organization_id")
        if (members.none { it.str("user_id") == userId && it.str("organization_id") == org }) {
            throw Failure(403, "Not a member of this organization")
        }
        return when (val action = body.str("action")) {
            "get_events" -> {
                // A blank team asks for every team's events.
                val team = body.str("team_id").orEmpty()
                val list = events.filter { it.str("organization_id") == org && (team.isBlank() || it.str("team_id") == team) }
                buildJsonObject { put("events", JsonArray(list)) }
            }
            else -> throw Failure(400, "Unknown action: $action")
        }
    }

    // ---- edge function manage-film, and manage-events delete_game_film ----

    /** Game tags on events' film, and the players they can name, starting from the seed. */
    private val filmTags = seed.rows("film_tags")
    private val filmPlayers = seed.rows("film_players")
    private val filmDurations = seed.rows("film_durations")

    /** The event named by the body, when the signed-in user is a member of its organization. */
    private fun memberEvent(exchange: HttpExchange, body: JsonObject): JsonObject {
        requireApiKey(exchange)
        val userId = userOf(exchange)
        val event = events.firstOrNull { it.str("id") == body.str("event_id") } ?: throw Failure(404, "Event not found")
        if (members.none { it.str("user_id") == userId && it.str("organization_id") == event.str("organization_id") }) {
            throw Failure(403, "Not a member of this organization")
        }
        return event
    }

    private fun tagsOf(eventId: String?) = filmTags.filter { it.str("event_id") == eventId }
        .sortedBy { it.str("stream_elapsed_seconds")!!.toDouble() }

    private fun playerOf(rosterId: String?) = filmPlayers.firstOrNull { it.str("roster_id") == rosterId }

    private fun filmOf(event: JsonObject): JsonObject = buildJsonObject {
        put("event_id", event.str("id"))
        put("title", event.str("title"))
        put("opponent", event.str("away_team_name"))
        put("date", event.str("start_time"))
        put("team_id", event.str("team_id"))
        put("playback_id", event.str("mux_archive_playback_id"))
        filmDurations.firstOrNull { it.str("event_id") == event.str("id") }?.let { put("duration_seconds", it.str("duration_seconds")!!.toInt()) }
        put("tag_count", tagsOf(event.str("id")).size)
        put("streamer_user_id", event.str("streamer_user_id"))
    }

    private fun gameTagJson(tag: Map<String, Any?>): JsonObject = buildJsonObject {
        val player = playerOf(tag.str("player_roster_id"))
        for (key in listOf("id", "event_id", "organization_id", "tag_type", "stat_kind", "player_roster_id", "tagger_user_id", "note", "source", "created_at")) {
            put(key, tag.str(key))
        }
        put("player_first_name", player?.str("first_name"))
        put("player_last_name", player?.str("last_name"))
        put("jersey_number", player?.str("jersey_number"))
        put("stream_elapsed_seconds", tag.str("stream_elapsed_seconds")!!.toDouble())
    }

    private fun manageFilm(exchange: HttpExchange, body: JsonObject): JsonObject {
        if (body.str("action") == "gallery") {
            requireApiKey(exchange)
            val userId = userOf(exchange)
            val org = body.str("organization_id")
            if (members.none { it.str("user_id") == userId && it.str("organization_id") == org }) throw Failure(403, "Not a member of this organization")
            val team = body.str("team_id")
            val q = body.str("q")?.lowercase()
            val films = events.filter { it.str("organization_id") == org && it.str("mux_archive_playback_id") != null && (team == null || it.str("team_id") == team) }
                .map { filmOf(it) }
                .filter { q == null || listOf("title", "opponent").any { k -> it.str(k)?.lowercase()?.contains(q) == true } }
            return buildJsonObject { put("films", JsonArray(films)) }
        }
        val event = memberEvent(exchange, body)
        val eventId = event.str("id")
        return when (val action = body.str("action")) {
            "film" -> {
                if (event.str("mux_archive_playback_id") == null) throw Failure(404, "This event has no film")
                val roster = body.str("player_roster_id")
                val tags = tagsOf(eventId).filter { roster == null || it.str("player_roster_id") == roster }.map { tag ->
                    val player = playerOf(tag.str("player_roster_id"))
                    buildJsonObject {
                        put("id", tag.str("id")); put("player_roster_id", tag.str("player_roster_id"))
                        put("player_name", player?.let { "${it.str("first_name")} ${it.str("last_name")}" })
                        put("tag_type", tag.str("tag_type")); put("stat_kind", tag.str("stat_kind"))
                        put("elapsed_seconds", tag.str("stream_elapsed_seconds")!!.toDouble()); put("note", tag.str("note"))
                    }
                }
                buildJsonObject { put("film", filmOf(event)); put("tags", JsonArray(tags)) }
            }
            "get_event_context" -> buildJsonObject {
                put("event", buildJsonObject {
                    for (key in listOf("id", "scorer_user_id", "streamer_user_id", "stream_status", "stream_started_at", "mux_archive_playback_id")) put(key, event.str(key))
                })
                put("players", JsonArray(filmPlayers.filter { it.str("team_id") == event.str("team_id") }.map { it.toJson() }))
                put("tags", JsonArray(tagsOf(eventId).map { gameTagJson(it) }))
            }
            "add_tag" -> {
                val type = body.str("tag_type") ?: throw Failure(400, "tag_type is required")
                val seconds = body.str("stream_elapsed_seconds")?.toDoubleOrNull() ?: throw Failure(400, "stream_elapsed_seconds is required")
                val roster = body.str("player_roster_id")
                if (roster != null && playerOf(roster) == null) throw Failure(400, "Unknown player")
                val tag = mutableMapOf<String, Any?>(
                    "id" to UUID.randomUUID().toString(), "event_id" to eventId, "organization_id" to event.str("organization_id"),
                    "tag_type" to type, "stat_kind" to body.str("stat_kind"), "player_roster_id" to roster,
                    "tagger_user_id" to userOf(exchange), "stream_elapsed_seconds" to seconds.toString(), "note" to body.str("note"),
                    "source" to "film", "created_at" to java.time.Instant.now().toString(),
                )
                filmTags += tag
                buildJsonObject { put("tag", gameTagJson(tag)) }
            }
            "delete_tag" -> {
                if (!filmTags.removeIf { it.str("id") == body.str("tag_id") && it.str("event_id") == eventId }) throw Failure(404, "Tag not found")
                buildJsonObject { put("success", true) }
            }
            else -> throw Failure(400, "Unknown action: $action")
        }
    }

    /** Removes an archived game's film (its playback id) and its tags. */
    private fun deleteGameFilm(exchange: HttpExchange, body: JsonObject): JsonObject {
        val event = memberEvent(exchange, body)
        val index = events.indexOf(event)
        events[index] = JsonObject(event - "mux_archive_playback_id")
        filmTags.removeIf { it.str("event_id") == event.str("id") }
        return buildJsonObject { put("success", true) }
    }

    private companion object {
        fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

        fun Map<String, Any?>.str(key: String): String? = this[key]?.toString()

        fun JsonObject.rows(key: String): MutableList<MutableMap<String, Any?>> =
            this[key]?.jsonArray.orEmpty().mapTo(ArrayList()) { row ->
                row.jsonObject.mapValuesTo(LinkedHashMap<String, Any?>()) { (_, v) -> (v as? JsonPrimitive)?.contentOrNull }
            }

        fun Map<String, Any?>.toJson(): JsonObject =
            JsonObject(mapValues { (_, v) -> JsonPrimitive(v as String?) as JsonElement })
    }
}
