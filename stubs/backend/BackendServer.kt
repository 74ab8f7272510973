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
import kotlinx.serialization.json.JsonNull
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
        if (chatMediaRequest(exchange)) return
        val (status, body) = try {
            val bytes = exchange.requestBody.readBytes()
            val text = if (exchange.requestHeaders.getFirst("Content-Type")?.startsWith("image/") == true) "" else bytes.decodeToString()
            val json = formFields(exchange, bytes) ?: if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject
            synchronized(lock) { lastUpload = bytes; 200 to route(exchange, json) }
        } catch (e: Failure) {
            e.status to buildJsonObject { put("error", e.message) }
        } catch (e: Exception) {
            400 to buildJsonObject { put("error", "Bad request: ${e.message}") }
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        // 204 (no content) is sent without a body.
        exchange.sendResponseHeaders(status, if (status == 204) -1 else bytes.size.toLong())
        exchange.responseBody.use { if (status != 204) it.write(bytes) }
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
            // ---- stream onboarding ----
            post && path == "/api/stream/provision" -> provisionStream(body)
            // ---- end of stream onboarding ----
            // ---- public feed (guests) ----
            post && path == "/functions/v1/public-feed" -> publicFeed(body)
            post && path == "/api/site/reel-play" -> reelPlay(body)
            // ---- end of public feed ----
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
            // ---- roster, invites, team settings, profile ----
            post && path == "/api/invite/send" -> sendInvite(userOf(exchange), body)
            post && path == "/api/invite/child" -> inviteChild(userOf(exchange), body)
            post && path == "/api/invite/event" -> eventInvite(userOf(exchange), body)
            post && path == "/functions/v1/manage-user" && body.str("action") == "update_profile" -> updateProfile(exchange, body)
            post && path.startsWith("/storage/v1/object/") -> storeObject(exchange, path.removePrefix("/storage/v1/object/"))
            post && path == "/functions/v1/manage-org" && body.str("action") in rosterActions -> manageRoster(exchange, body)
            post && path == "/api/team/import-roster-from-screenshot" -> importRoster(exchange, body)
            // ---- end of roster, invites, team settings, profile ----
            post && path == "/functions/v1/manage-org" -> manageOrg(exchange, body)
            post && path == "/functions/v1/manage-events" && body.str("action") == "delete_game_film" -> deleteGameFilm(exchange, body)
            post && path == "/functions/v1/manage-events" -> manageEvents(exchange, body)
            post && path == "/functions/v1/manage-user" && body.str("action") == "save_attendance" -> saveAttendance(exchange, body)
            post && path == "/functions/v1/manage-user" -> manageUser(exchange, body)
            post && path == "/functions/v1/manage-chat" -> manageChat(exchange, body)
            post && path == "/functions/v1/manage-chat-media" -> manageChatMedia(exchange, body)
            // ---- player stats (playerFilms) ----
            post && path == "/functions/v1/manage-film" && body.str("action") == "player_films" -> playerFilms(exchange, body)
            // ---- end of player stats ----
            post && path == "/functions/v1/manage-film" -> manageFilm(exchange, body)
            // ---- pro-dev reviews ----
            post && path == "/api/pro-dev/waitlist" -> joinProDevWaitlist(exchange, body)
            !post && path == "/api/pro-dev/launch-status" -> proDevLaunchStatus()
            !post && path == "/api/pro-dev/coaches" -> proDevCoaches(userOf(exchange), query)
            post && path == "/api/pro-dev/requests" -> createReviewRequest(userOf(exchange), body)
            !post && path.startsWith("/api/pro-dev/requests/") -> reviewRequest(userOf(exchange), exchange.requestURI.rawPath.substringAfterLast('/'))
            post && path == "/api/pro-dev/stripe-webhook" -> paymentWebhook(body)
            // ---- end of pro-dev reviews ----
            // ---- Move and Music modes ----
            post && path == "/functions/v1/manage-move" -> manageMove(exchange, body)
            post && path == "/functions/v1/manage-sessions" -> manageSessions(exchange, body)
            post && path == "/functions/v1/manage-music" -> manageMusic(exchange, body)
            // ---- end of Move and Music modes ----
            // ---- development notes ----
            post && path == "/functions/v1/manage-development" -> manageDevelopment(exchange, body)
            // ---- end of development notes ----
            // ---- team content (manageContent) ----
            post && path == "/functions/v1/manage-content" -> manageContent(exchange, body)
            // ---- end of team content ----
            // ---- live streams (manage-stream, the ingest) ----
            post && path == "/functions/v1/manage-stream" -> manageStream(exchange, body)
            post && path.startsWith("/ingest/") -> ingest(path.removePrefix("/ingest/"), body)
            !post && path.startsWith("/api/orgs/") && path.endsWith("/live") -> liveEvent(path.split("/")[3])
            // ---- end of live streams ----
            // ---- schedule import from a screenshot ----
            post && path == "/api/events/import-from-screenshot" -> importSchedule(exchange, body)
            post && path == "/api/events/import" -> importEvents(exchange, body)
            // ---- end of schedule import ----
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


    // ---- roster, invites, team settings, profile ----

    /** Roster rows (players and staff) of the teams; members with an account and no row are listed from their account. */
    private val roster = seed.rows("roster")

    // A parent account with a child on the roster.
    init {
        accounts += seed.rows("family_accounts")
        members += seed.rows("family_members")
        roster += seed.rows("family_roster")
    }
    private val objects = HashMap<String, ByteArray>()
    private var lastUpload = ByteArray(0)
    private val rosterActions = setOf("get_members", "add_player", "get_children", "set_team_hero_photo", "update_avatar_url", "update_team")

    private fun manageRoster(exchange: HttpExchange, body: JsonObject): JsonObject {
        requireApiKey(exchange)
        val userId = userOf(exchange)
        val org = body.str("organization_id")
        if (members.none { it.str("user_id") == userId && it.str("organization_id") == org }) {
            throw Failure(403, "Not a member of this organization")
        }
        fun team(): MutableMap<String, Any?> =
            teams.firstOrNull { it.str("id") == body.str("team_id") && it.str("organization_id") == org } ?: throw Failure(404, "Team not found")
        return when (body.str("action")) {
            "get_members" -> buildJsonObject { put("members", JsonArray(rosterOf(org!!, body.str("team_id")).map { it.toJson() })) }
            "add_player" -> {
                val first = body.str("first_name")?.trim().orEmpty()
                val last = body.str("last_name")?.trim().orEmpty()
                if (first.isEmpty() || last.isEmpty()) throw Failure(400, "First and last name are required")
                val row = mutableMapOf<String, Any?>(
                    "id" to UUID.randomUUID().toString(), "organization_id" to org, "team_id" to team().str("id"),
                    "role" to "player", "first_name" to first, "last_name" to last,
                    "jersey_number" to body.str("jersey_number"), "position" to body.str("position"), "status" to "active",
                )
                roster += row
                buildJsonObject { put("success", true); put("member", row.toJson()) }
            }
            // The signed-in parent's children: the roster rows that name the parent's own row as their parent.
            "get_children" -> {
                val mine = rosterOf(org!!, null).filter { it.str("user_id") == userId }.map { it.str("id") }
                buildJsonObject {
                    put("children", JsonArray(roster.filter { it.str("organization_id") == org && it.str("parent_of_roster_id") in mine }.map { it.toJson() }))
                }
            }
            "set_team_hero_photo" -> { team()["hero_photo_url"] = body.str("hero_photo_url"); buildJsonObject { put("success", true) } }
            "update_team" -> {
                val name = body.str("name")?.trim().orEmpty()
                if (name.isEmpty()) throw Failure(400, "Team name is required")
                team()["name"] = name
                buildJsonObject { put("success", true); put("team", team().toJson()) }
            }
            else -> {
                accounts.first { it.str("id") == userId }["avatar_url"] = body.str("avatar_url")
                roster.filter { it.str("user_id") == userId }.forEach { it["avatar_url"] = body.str("avatar_url") }
                buildJsonObject { put("success", true) }
            }
        }
    }

    // ---- roster import from a screenshot ----
    /** A multipart form's fields as text (a file's bytes read as text); null for any other body. */
    private fun formFields(exchange: HttpExchange, bytes: ByteArray): JsonObject? {
        val type = exchange.requestHeaders.getFirst("Content-Type")?.takeIf { it.startsWith("multipart/form-data") } ?: return null
        val boundary = "--" + type.substringAfter("boundary=").trim('"')
        return buildJsonObject {
            bytes.decodeToString().split(boundary).forEach { part ->
                val name = Regex("name=\"?([^\";\r\n]*)").find(part.substringBefore("\r\n\r\n"))?.groupValues?.get(1) ?: return@forEach
                put(name, part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
            }
        }
    }

    /**
     * The form (org_id, team_id, file) is parsed: no image is recognised here, so the members found are the
     * file's text lines "First Last[, jersey[, position]]", and an image gives none. The JSON form (org_id,
     * team_name, members) adds the reviewed members to that team, skipping names already on it.
     */
    private fun importRoster(exchange: HttpExchange, body: JsonObject): JsonObject {
        val userId = userOf(exchange)
        val org = body.str("org_id")
        if (members.none { it.str("user_id") == userId && it.str("organization_id") == org }) throw Failure(403, "Not a member of this organization")
        fun name(first: String?, last: String?) = "${first.orEmpty()} ${last.orEmpty()}".trim()
        val reviewed = body["members"] as? JsonArray
        if (reviewed == null) {
            val line = Regex("""^\s*([A-Za-z'-]+)\s+([A-Za-z'-]+)\s*(?:,\s*(\d+)\s*)?(?:,\s*([A-Za-z ]*[A-Za-z])\s*)?$""")
            val found = body.str("file").orEmpty().lines().mapNotNull { line.find(it)?.groupValues }
            return buildJsonObject {
                put("members", JsonArray(found.map { g ->
                    buildJsonObject {
                        put("first_name", g[1]); put("last_name", g[2]); put("jersey_number", g[3].ifEmpty { null })
                        put("position", g[4].ifEmpty { null }); put("role", "player")
                    }
                }))
                put("detected_team_name", teams.firstOrNull { it.str("id") == body.str("team_id") }?.str("name"))
                put("candidate_team_names", JsonArray(teams.filter { it.str("organization_id") == org }.map { JsonPrimitive(it.str("name")) }))
            }
        }
        val team = teams.firstOrNull { it.str("organization_id") == org && it.str("name") == body.str("team_name") } ?: throw Failure(404, "Team not found")
        val skipped = mutableListOf<String>()
        reviewed.map { it.jsonObject }.forEach { m ->
            val full = name(m.str("first_name"), m.str("last_name"))
            if (roster.any { it.str("team_id") == team.str("id") && name(it.str("first_name"), it.str("last_name")) == full }) {
                skipped += full
                return@forEach
            }
            roster += mutableMapOf<String, Any?>(
                "id" to UUID.randomUUID().toString(), "organization_id" to org, "team_id" to team.str("id"), "role" to (m.str("role") ?: "player"),
                "first_name" to m.str("first_name"), "last_name" to m.str("last_name"), "jersey_number" to m.str("jersey_number"),
                "position" to m.str("position"), "email" to m.str("email"), "phone" to m.str("phone"), "status" to "active",
            )
        }
        return buildJsonObject {
            put("summary", buildJsonObject { put("created", reviewed.size - skipped.size) })
            put("skipped", JsonArray(skipped.map { JsonPrimitive(it) }))
            put("errors", JsonArray(emptyList()))
        }
    }
    // ---- end of roster import from a screenshot ----

    private fun rosterOf(org: String, teamId: String?): List<Map<String, Any?>> {
        val rows = roster.filter { it.str("organization_id") == org && (teamId.isNullOrBlank() || it.str("team_id") == teamId) }
        val listed = rows.mapNotNull { it.str("user_id") }.toSet()
        val fromAccounts = members.filter {
            it.str("organization_id") == org && it.str("user_id") !in listed && it.str("team_id") != null &&
                (teamId.isNullOrBlank() || it.str("team_id") == teamId)
        }.map { m ->
            val a = accounts.first { it.str("id") == m.str("user_id") }
            mapOf(
                "id" to "member-" + m.str("user_id"), "user_id" to m.str("user_id"), "organization_id" to org, "team_id" to m.str("team_id"),
                "role" to m.str("role"), "first_name" to a.str("first_name"), "last_name" to a.str("last_name"), "email" to a.str("email"),
                "avatar_url" to a.str("avatar_url"), "status" to "active",
            )
        }
        return rows + fromAccounts
    }

    /** manage-user update_profile: the account's first and last name, on its roster rows too. */
    private fun updateProfile(exchange: HttpExchange, body: JsonObject): JsonObject {
        requireApiKey(exchange)
        val userId = userOf(exchange)
        if (body.str("action") != "update_profile") throw Failure(400, "Unknown action: ${body.str("action")}")
        val first = body.str("first_name")?.trim().orEmpty()
        val last = body.str("last_name")?.trim().orEmpty()
        if (first.isEmpty() || last.isEmpty()) throw Failure(400, "First and last name are required")
        val account = accounts.first { it.str("id") == userId }
        account["first_name"] = first
        account["last_name"] = last
        roster.filter { it.str("user_id") == userId }.forEach { it["first_name"] = first; it["last_name"] = last }
        return buildJsonObject { put("success", true) }
    }

    /** An invite to the organization and team for an e-mail address, with a new code. */
    private fun sendInvite(userId: String, body: JsonObject): JsonObject {
        val org = body.str("org_id")
        if (members.none { it.str("user_id") == userId && it.str("organization_id") == org }) throw Failure(403, "Not a member of this organization")
        val email = body.str("email")?.trim()?.lowercase().orEmpty()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw Failure(400, "Invalid email address")
        val code = "INV-" + (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[random.nextInt(32)] }.joinToString("")
        val id = UUID.randomUUID().toString()
        invites += mutableMapOf(
            "id" to id, "code" to code, "organization_id" to org, "team_id" to body.str("team_id")?.takeIf { it.isNotBlank() },
            "role" to (body.str("role") ?: "parent"), "email" to email, "invited_by" to userId, "first_name" to "", "last_name" to "",
        )
        return buildJsonObject {
            put("success", true); put("code", code); put("inviteId", id)
            put("inviteUrl", "https://invite.example/join/$code")
        }
    }

    /** An invite for a child, by name and e-mail (phone optional), onto the team as a player; its code prefills the sign-up. */
    private fun inviteChild(userId: String, body: JsonObject): JsonObject {
        val name = body.str("childName")?.trim().orEmpty()
        if (name.isEmpty()) throw Failure(400, "Child name is required")
        val invite = sendInvite(userId, buildJsonObject {
            put("org_id", body.str("orgId")); put("team_id", body.str("teamId")); put("email", body.str("childEmail")); put("role", "player")
        })
        val code = invite.str("code")
        invites.first { it.str("code") == code }.also {
            it["first_name"] = name.substringBefore(' '); it["last_name"] = name.substringAfter(' ', ""); it["phone"] = body.str("phone")
        }
        return buildJsonObject {
            put("success", true); put("code", code); put("invite_url", invite.str("inviteUrl")); put("email_sent", false)
            put("message", "Invite created for $name")
        }
    }

    /** A team event opened to the listed players under the join code the coach chose; the code must be free. */
    private fun eventInvite(userId: String, body: JsonObject): JsonObject {
        val org = body.str("org_id")
        if (members.none { it.str("user_id") == userId && it.str("organization_id") == org }) throw Failure(403, "Not a member of this organization")
        val code = body.str("join_code")?.trim().orEmpty()
        if (code.isEmpty()) throw Failure(400, "Join code is required")
        if (invites.any { it.str("code").equals(code, ignoreCase = true) }) throw Failure(409, "Join code already in use")
        val id = UUID.randomUUID().toString()
        invites += mutableMapOf(
            "id" to id, "code" to code, "organization_id" to org, "team_id" to body.str("team_id")?.takeIf { it.isNotBlank() },
            "team_event_id" to body.str("team_event_id"), "player_ids" to stringList(body, "player_ids").joinToString(","),
            "role" to "player", "email" to "", "invited_by" to userId, "first_name" to "", "last_name" to "",
        )
        return buildJsonObject {
            put("success", true); put("code", code); put("inviteId", id)
            put("inviteUrl", "https://invite.example/join/$code")
        }
    }

    private fun storeObject(exchange: HttpExchange, key: String): JsonObject {
        userOf(exchange)
        objects[key] = lastUpload
        return buildJsonObject { put("Key", key) }
    }

    /** The stored object at [key] ("bucket/path"), if one was uploaded. */
    fun storedObject(key: String): ByteArray? = synchronized(lock) { objects[key] }

    /** The invites sent for [email], newest last. */
    fun invitesFor(email: String): List<String> = synchronized(lock) { invites.filter { it.str("email") == email }.mapNotNull { it.str("code") } }

    // ---- end of roster, invites, team settings, profile ----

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

    // ---- stream onboarding ----

    /** The stream organizations that [email]'s account owns. */
    fun streamOrgsOwnedBy(email: String): List<Map<String, Any?>> = synchronized(lock) {
        val userId = accounts.firstOrNull { it.str("email") == email }?.str("id")
        val owned = members.filter { it.str("user_id") == userId && it.str("role") == "owner" }.map { it.str("organization_id") }
        organizations.filter { it.str("id") in owned && it.str("vertical") == "stream" }.map { HashMap(it) }
    }

    /**
     * Sets up a stream organization for an account: a new account is created, an existing one must give its password.
     * An account that already owns a stream organization gets that one back (created false); otherwise a new
     * organization (vertical stream) with its team is made and the account becomes its owner.
     */
    private fun provisionStream(body: JsonObject): JsonObject {
        val email = body.str("email")?.trim()?.lowercase().takeUnless { it.isNullOrBlank() } ?: throw Failure(400, "Email is required")
        val password = body.str("password").takeUnless { it.isNullOrBlank() } ?: throw Failure(400, "Password is required")
        val teamName = body.str("teamName")?.trim().takeUnless { it.isNullOrBlank() } ?: throw Failure(400, "Team name is required")
        val existing = accounts.firstOrNull { it.str("email") == email }
        if (existing != null && existing.str("password") != password) throw Failure(401, "Invalid login credentials")
        val account = existing ?: mutableMapOf<String, Any?>(
            "id" to UUID.randomUUID().toString(), "email" to email, "password" to password,
            "first_name" to body.str("fullName")?.substringBefore(' '),
            "last_name" to body.str("fullName")?.substringAfter(' ', "")?.ifBlank { null },
            "display_name" to body.str("fullName"),
        ).also { accounts += it }
        val userId = account.str("id")!!
        val org = streamOrgsOwnedBy(email).firstOrNull()
        val orgId = org?.str("id") ?: UUID.randomUUID().toString()
        if (org == null) {
            val base = teamName.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-').ifBlank { "team" }
            val slug = generateSequence(1) { it + 1 }.map { if (it == 1) base else "$base-$it" }
                .first { s -> organizations.none { it.str("slug") == s } }
            organizations += mutableMapOf(
                "id" to orgId, "name" to teamName, "vertical" to "stream", "slug" to slug,
                "primary_color" to body.str("primaryColor"), "secondary_color" to body.str("secondaryColor"),
            )
            val teamId = UUID.randomUUID().toString()
            teams += mutableMapOf("id" to teamId, "organization_id" to orgId, "name" to teamName, "sport" to body.str("sport"))
            members += mutableMapOf("organization_id" to orgId, "team_id" to teamId, "user_id" to userId, "role" to "owner")
        }
        val (access, refresh) = newSession(userId)
        return buildJsonObject {
            put("success", true)
            put("orgId", orgId)
            put("slug", organizations.first { it.str("id") == orgId }.str("slug"))
            put("userId", userId)
            put("created", org == null)
            put("session", buildJsonObject { put("access_token", access); put("refresh_token", refresh) })
        }
    }

    // ---- end of stream onboarding ----

    // ---- public feed (guests) ----

    private val guestReels = seed.rows("guest_reels")
    private val guestPushTokens = HashMap<String, MutableSet<String>>()

    /** Plays counted for [reelId] by the reel-play beacon. */
    fun reelPlays(reelId: String): Int = synchronized(lock) { guestReels.first { it.str("id") == reelId }.str("play_count")!!.toInt() }

    /** The push tokens subscribed to [orgId]'s guest notifications. */
    fun guestPushTokens(orgId: String): Set<String> = synchronized(lock) { guestPushTokens[orgId].orEmpty().toSet() }

    /** An organization's public feed (no sign-in): its games live now, replays, reels and upcoming schedule. */
    private fun publicFeed(body: JsonObject): JsonObject {
        val orgId = body.str("organization_id")
        val org = organizations.firstOrNull { it.str("id") == orgId } ?: throw Failure(404, "Organization not found")
        val own = events.filter { it.str("organization_id") == orgId }
        fun game(e: JsonObject, playback: String? = null) = buildJsonObject {
            put("eventId", e.str("id")); put("title", e.str("title")); put("awayTeamName", e.str("away_team_name"))
            put("startTime", e.str("start_time")); put("location", e.str("location"))
            put("watchUrl", "/watch/${e.str("id")}"); playback?.let { put("muxArchivePlaybackId", it) }
        }
        val token = body.str("device_token")
        return when (body.str("action")) {
            "feed" -> buildJsonObject {
                put("org", buildJsonObject { put("id", orgId); put("name", org.str("name")); put("slug", org.str("slug")) })
                put("live", JsonArray(own.filter { it.str("stream_status") == "live" }.map { game(it) }))
                put("replays", JsonArray(own.mapNotNull { e -> e.str("mux_archive_playback_id")?.let { game(e, it) } }))
                put("schedule", JsonArray(own.filter { it.str("start_time")!! > java.time.OffsetDateTime.now().toString() }.map { game(it) }))
                put("photos", JsonArray(seed["guest_photos"]?.jsonArray.orEmpty().filter { it.jsonObject.str("organization_id") == orgId }))
                put("reels", JsonArray(guestReels.filter { it.str("organization_id") == orgId }.map { r ->
                    buildJsonObject {
                        put("id", r.str("id")); put("title", r.str("title")); put("muxPlaybackId", r.str("mux_playback_id"))
                        put("playCount", r.str("play_count")!!.toInt())
                    }
                }))
            }
            "subscribe_push" -> { guestPushTokens.getOrPut(orgId!!) { HashSet() } += token ?: throw Failure(400, "device_token is required"); buildJsonObject { put("success", true) } }
            "unsubscribe_push" -> { guestPushTokens[orgId]?.remove(token); buildJsonObject { put("success", true) } }
            else -> throw Failure(400, "Unknown action")
        }
    }

    private fun reelPlay(body: JsonObject): JsonObject {
        val reel = guestReels.firstOrNull { it.str("id") == body.str("reel_id") } ?: throw Failure(404, "Reel not found")
        reel["play_count"] = (reel.str("play_count")!!.toInt() + 1).toString()
        return buildJsonObject { put("success", true) }
    }

    // ---- end of public feed ----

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
            "get_team" -> {
                val team = teams.firstOrNull { it.str("id") == body.str("team_id") } ?: throw Failure(404, "Team not found")
                member(team.str("organization_id"))
                buildJsonObject { put("team", team.toJson()) }
            }
            // Creates a team of the organization for the signed-in user, or renames one, with its album colours and icon.
            "save_team" -> {
                val org = body.str("organization_id")
                member(org)
                if (body.str("user_profile_id") != userId) throw Failure(403, "A team can only be saved for yourself")
                val name = body.str("name")?.trim().takeUnless { it.isNullOrEmpty() } ?: throw Failure(400, "Team name is required")
                val team = body.str("team_id")?.let { id ->
                    teams.firstOrNull { it.str("id") == id && it.str("organization_id") == org } ?: throw Failure(404, "Team not found")
                } ?: mutableMapOf<String, Any?>("id" to UUID.randomUUID().toString(), "organization_id" to org).also { teams += it }
                team["name"] = name
                team["album_primary_color"] = body.str("album_primary_color")
                team["album_secondary_color"] = body.str("album_secondary_color")
                team["icon_name"] = body.str("icon_name")
                buildJsonObject { put("team", team.toJson()) }
            }
            // The team's roster rows (every team's when team_id is blank).
            "get_members" -> {
                val org = body.str("organization_id")
                member(org)
                val team = body.str("team_id").orEmpty()
                val rows = seed.rows("roster").filter { it.str("organization_id") == org && (team.isBlank() || it.str("team_id") == team) }
                buildJsonObject { put("members", JsonArray(rows.map { it.toJson() })) }
            }
            "check_stripe" -> {
                val org = body.str("organization_id")
                member(org)
                // Connected only when the organization holds a Stripe Connect account.
                val account = organizations.firstOrNull { it.str("id") == org }?.str("stripe_connect_account_id")
                buildJsonObject { put("has_stripe_connect", !account.isNullOrBlank()) }
            }
            else -> throw Failure(400, "Unknown action: $action")
        }
    }

    // ---- edge function manage-user ----

    /** Each account's registered push token. */
    private val pushTokens = HashMap<String, String>()

    /** The push token registered for the account with [email], if any. */
    fun pushTokenOf(email: String): String? = synchronized(lock) {
        accounts.firstOrNull { it.str("email") == email }?.let { pushTokens[it.str("id")] }
    }

    private fun manageUser(exchange: HttpExchange, body: JsonObject): JsonObject {
        requireApiKey(exchange)
        val userId = userOf(exchange)
        return when (val action = body.str("action")) {
            "register_push_token" -> {
                pushTokens[userId] = body.str("token")?.takeIf { it.isNotBlank() } ?: throw Failure(400, "token is required")
                buildJsonObject { put("success", true) }
            }
            else -> throw Failure(400, "Unknown action: $action")
        }
    }

    // ---- edge function manage-events ----

    /** Events as the app reads them (typed JSON), in their starting order. */
    private val events: MutableList<JsonObject> = seed["events"]?.jsonArray.orEmpty().mapTo(ArrayList()) { it.jsonObject }

    // ---- stream vertical seed: an organization whose vertical is stream, its team, owner account and games ----

    init {
        organizations += seed.rows("stream_organizations")
        teams += seed.rows("stream_teams")
        accounts += seed.rows("stream_accounts")
        members += seed.rows("stream_members")
        seed["stream_events"]?.jsonArray?.mapTo(events) { it.jsonObject }
    }

    // ---- end of stream vertical seed ----

    private fun manageEvents(exchange: HttpExchange, body: JsonObject): JsonObject {
        requireApiKey(exchange)
        val userId = userOf(exchange)
        // Calls about one event may leave the organization out: it is the event's.
        val org = body.str("organization_id") ?: events.firstOrNull { it.str("id") == body.str("event_id") }?.str("organization_id")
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
            // ---- events: create, update, delete, attendance, saved locations ----
            "create" -> createEvent(org!!, userId, body)
            "update" -> {
                val index = eventIndex(org, body.str("event_id"))
                val changes = body.filterKeys { it !in setOf("action", "organization_id", "event_id", "client_timezone") && body[it] !is JsonNull }
                checkPayPerView(org!!, changes)
                events[index] = JsonObject(events[index] + changes)
                buildJsonObject { put("event", events[index]) }
            }
            "delete" -> {
                val event = events.removeAt(eventIndex(org, body.str("event_id")))
                attendance.removeAll { it.str("event_id") == event.str("id") }
                buildJsonObject { put("success", true) }
            }
            "get_attendance" -> {
                eventIndex(org, body.str("event_id"))
                buildJsonObject { put("attendance", JsonArray(attendance.filter { it.str("event_id") == body.str("event_id") })) }
            }
            "get_locations" -> {
                val team = body.str("team_id").orEmpty()
                val places = events.filter { it.str("organization_id") == org && (team.isBlank() || it.str("team_id") == team) }
                    .filter { !it.str("location").isNullOrBlank() }
                    .distinctBy { it.str("location") to it.str("location_address") }
                    .map { e -> buildJsonObject { put("location", e.str("location")); put("location_address", e.str("location_address")) } }
                buildJsonObject { put("locations", JsonArray(places)) }
            }
            else -> throw Failure(400, "Unknown action: $action")
        }
    }

    // ---- chat (manage-chat, manage-chat-media, storage chat-media, direct video uploads) ----

    private class ChatMessageRow(val id: String, val channelId: String, val senderId: String, val content: String, val createdAt: String)
    private class Poll(val id: String, val messageId: String, val question: String, val options: List<String>, val votes: HashMap<String, Int> = HashMap())
    private class StoredObject(val bytes: ByteArray, val contentType: String)
    private class VideoUpload(val uploadId: String, val mediaId: String, val userId: String, var bytes: ByteArray? = null)

    /** Channels per organization and team; a channel is open to the member roles in its allowed_roles. */
    private val chatChannels = seed["chat_channels"]?.jsonArray.orEmpty().map { it.jsonObject }
    private val chatMessages = ArrayList<ChatMessageRow>()
    private val chatReactions = LinkedHashSet<Triple<String, String, String>>() // message, user, emoji
    private val chatReports = ArrayList<Map<String, String>>()
    private val chatBlocks = HashSet<Pair<String, String>>() // user, blocked user
    private val chatPolls = ArrayList<Poll>()
    private val chatObjects = HashMap<String, StoredObject>() // storage path in chat-media
    private val signedTokens = HashMap<String, String>() // token -> storage path
    private val videoUploads = ArrayList<VideoUpload>()

    private fun chatMember(userId: String, org: String?): MutableMap<String, Any?> =
        members.firstOrNull { it.str("user_id") == userId && it.str("organization_id") == org }
            ?: throw Failure(403, "Not a member of this organization")

    /** The channel, when [userId] is a member of its organization (and team) in one of its allowed roles. */
    private fun openChannel(userId: String, channelId: String?): JsonObject {
        val channel = chatChannels.firstOrNull { it.str("id") == channelId } ?: throw Failure(404, "Channel not found")
        val roles = members.filter {
            it.str("user_id") == userId && it.str("organization_id") == channel.str("organization_id") &&
                (channel.str("team_id") == null || it.str("team_id") == channel.str("team_id"))
        }.mapNotNull { it.str("role") }
        if (roles.isEmpty()) throw Failure(403, "Not a member of this channel's team")
        val allowed = channel["allowed_roles"]?.jsonArray?.map { it.jsonPrimitive.content }
        if (allowed != null && roles.none { it in allowed }) throw Failure(403, "Your role can't use this channel")
        return channel
    }

    private fun displayName(userId: String): String? = accounts.firstOrNull { it.str("id") == userId }?.let {
        it.str("display_name") ?: listOfNotNull(it.str("first_name"), it.str("last_name")).joinToString(" ")
    }

    private fun messageJson(m: ChatMessageRow, userId: String) = buildJsonObject {
        put("id", m.id); put("channel_id", m.channelId); put("sender_id", m.senderId)
        put("sender_name", displayName(m.senderId)); put("content", m.content); put("created_at", m.createdAt)
        put("is_own", m.senderId == userId)
    }

    private fun newMessage(channelId: String, userId: String, content: String): ChatMessageRow {
        // Strictly increasing times keep messages sent within one millisecond in order.
        val last = chatMessages.maxOfOrNull { java.time.Instant.parse(it.createdAt) } ?: java.time.Instant.EPOCH
        val now = maxOf(java.time.Instant.now(), last.plusMillis(1))
        return ChatMessageRow(UUID.randomUUID().toString(), channelId, userId, content, now.toString()).also { chatMessages += it }
    }

    private fun ownMessage(userId: String, messageId: String?): ChatMessageRow {
        val message = chatMessages.firstOrNull { it.id == messageId } ?: throw Failure(404, "Message not found")
        openChannel(userId, message.channelId)
        return message
    }

    private fun pollJson(p: Poll, userId: String) = buildJsonObject {
        put("id", p.id); put("message_id", p.messageId); put("question", p.question)
        put("options", JsonArray(p.options.map(::JsonPrimitive)))
        put("counts", JsonObject(p.options.indices.associate { i -> "$i" to JsonPrimitive(p.votes.values.count { it == i }) }))
        put("total_votes", p.votes.size)
        put("my_vote", p.votes[userId])
        put("closes_at", null as String?)
    }

    private fun stringList(body: JsonObject, key: String): List<String> = body[key]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()

    private fun manageChat(exchange: HttpExchange, body: JsonObject): JsonObject {
        requireApiKey(exchange)
        val userId = userOf(exchange)
        val org = body.str("organization_id")
        val member = chatMember(userId, org)
        val ok = buildJsonObject { put("success", true) }
        return when (val action = body.str("action")) {
            "get_channels" -> {
                val team = body.str("team_id")
                val open = chatChannels.filter { it.str("organization_id") == org && (team == null || it.str("team_id") in setOf(null, team)) }
                    .filter { runCatching { openChannel(userId, it.str("id")) }.isSuccess }
                buildJsonObject {
                    put("channels", JsonArray(open.map { c ->
                        JsonObject(c.filterKeys { it in setOf("id", "name", "type", "description", "allowed_roles") })
                    }))
                }
            }
            "get_messages" -> {
                val channel = openChannel(userId, body.str("channel_id")).str("id")
                val blocked = chatBlocks.filter { it.first == userId }.map { it.second }.toSet()
                val list = chatMessages.filter { it.channelId == channel && it.senderId !in blocked }.sortedBy { it.createdAt }
                buildJsonObject { put("messages", JsonArray(list.map { messageJson(it, userId) })) }
            }
            "send_message" -> {
                val channel = openChannel(userId, body.str("channel_id")).str("id")!!
                val content = body.str("content")?.trim().takeUnless { it.isNullOrEmpty() } ?: throw Failure(400, "Message content is required")
                buildJsonObject { put("message", messageJson(newMessage(channel, userId, content), userId)) }
            }
            "delete_message" -> {
                val message = ownMessage(userId, body.str("message_id"))
                if (message.senderId != userId && member.str("role") !in setOf("owner", "coach")) {
                    throw Failure(403, "Only the sender or a coach can delete this message")
                }
                chatMessages.remove(message)
                chatReactions.removeAll { it.first == message.id }
                chatPolls.removeAll { it.messageId == message.id }
                ok
            }
            "react_to_message", "unreact_from_message" -> {
                val message = ownMessage(userId, body.str("message_id"))
                val emoji = body.str("emoji").takeUnless { it.isNullOrBlank() } ?: throw Failure(400, "Emoji is required")
                val key = Triple(message.id, userId, emoji)
                if (action == "react_to_message") chatReactions += key else chatReactions -= key
                ok
            }
            "get_reactions" -> {
                val ids = stringList(body, "message_ids").filter { id -> runCatching { ownMessage(userId, id) }.isSuccess }
                buildJsonObject {
                    put("reaction_counts", JsonObject(ids.associateWith { id ->
                        JsonObject(chatReactions.filter { it.first == id }.groupingBy { it.third }.eachCount().mapValues { JsonPrimitive(it.value) })
                    }))
                    put("reaction_users", JsonObject(ids.associateWith { id ->
                        JsonArray(chatReactions.filter { it.first == id && it.second == userId }.map { JsonPrimitive(it.third) })
                    }))
                }
            }
            "report_message" -> {
                val message = ownMessage(userId, body.str("message_id"))
                chatReports += mapOf("message_id" to message.id, "reporter_id" to userId, "reason" to (body.str("reason") ?: ""))
                ok
            }
            "block_user" -> {
                val blocked = body.str("blocked_user_id")?.takeIf { id -> accounts.any { it.str("id") == id } } ?: throw Failure(404, "User not found")
                if (blocked == userId) throw Failure(400, "You can't block yourself")
                chatBlocks += userId to blocked
                ok
            }
            "get_media_url" -> {
                val path = body.str("media_path") ?: throw Failure(400, "media_path is required")
                openChannel(userId, path.removePrefix("chat/").substringBefore('/'))
                if (path !in chatObjects) throw Failure(404, "Media not found")
                val token = b64Token()
                signedTokens[token] = path
                buildJsonObject { put("signed_url", "http://127.0.0.1:$port/storage/v1/object/sign/chat-media/$path?token=$token") }
            }
            "create_poll" -> {
                val channel = openChannel(userId, body.str("channel_id")).str("id")!!
                val question = body.str("question")?.trim().takeUnless { it.isNullOrEmpty() } ?: throw Failure(400, "Question is required")
                val options = stringList(body, "options").map { it.trim() }.filter { it.isNotEmpty() }
                if (options.size < 2) throw Failure(400, "A poll needs at least two options")
                val pollId = UUID.randomUUID().toString()
                val message = newMessage(channel, userId, "[poll:$pollId]")
                val poll = Poll(pollId, message.id, question, options).also { chatPolls += it }
                buildJsonObject { put("poll", pollJson(poll, userId)) }
            }
            "get_polls" -> {
                val ids = stringList(body, "message_ids").toSet()
                val polls = chatPolls.filter { it.messageId in ids && runCatching { ownMessage(userId, it.messageId) }.isSuccess }
                buildJsonObject { put("polls", JsonArray(polls.map { pollJson(it, userId) })) }
            }
            "vote_poll" -> {
                val poll = chatPolls.firstOrNull { it.id == body.str("poll_id") } ?: throw Failure(404, "Poll not found")
                ownMessage(userId, poll.messageId)
                val index = body.str("option_index")?.toIntOrNull()?.takeIf { it in poll.options.indices } ?: throw Failure(400, "Invalid option")
                poll.votes[userId] = index
                ok
            }
            else -> throw Failure(400, "Unknown action: $action")
        }
    }

    /** Direct video uploads: the app gets an upload URL here, PUTs the file to it, then asks for the asset's status. */
    private fun manageChatMedia(exchange: HttpExchange, body: JsonObject): JsonObject {
        val userJwt = exchange.requestHeaders.getFirst("X-User-JWT")
        val headers = exchange.requestHeaders
        return when (val action = body.str("action")) {
            "create_upload" -> {
                if (headers.getFirst("Authorization") != "Bearer $anonKey") throw Failure(401, "Invalid API key")
                val session = accessTokens[userJwt ?: ""]?.takeIf { it.expiresAt > System.currentTimeMillis() / 1000 } ?: throw Failure(401, "Invalid JWT")
                val userId = session.userId
                chatMember(userId, body.str("organization_id"))
                val upload = VideoUpload(b64Token(), UUID.randomUUID().toString(), userId).also { videoUploads += it }
                buildJsonObject {
                    put("upload_url", "http://127.0.0.1:$port/video-upload/${upload.uploadId}")
                    put("upload_id", upload.uploadId)
                    put("media_id", upload.mediaId)
                }
            }
            "get_status" -> {
                val userId = userOf(exchange)
                val upload = videoUploads.firstOrNull { it.mediaId == body.str("media_id") && it.userId == userId } ?: throw Failure(404, "Media not found")
                buildJsonObject {
                    // The asset is ready once its file has arrived; its playback id is the upload's media id.
                    put("status", if (upload.bytes != null) "ready" else "waiting")
                    put("playback_id", upload.bytes?.let { upload.mediaId })
                    put("thumbnail_url", null as String?)
                }
            }
            else -> throw Failure(400, "Unknown action: $action")
        }
    }

    /** Storage uploads and signed reads of chat-media, and PUTs to video upload URLs (bodies that are not JSON). */
    private fun chatMediaRequest(exchange: HttpExchange): Boolean {
        val path = exchange.requestURI.path
        val upload = path.startsWith("/storage/v1/object/chat-media/") && exchange.requestMethod == "POST"
        val signed = path.startsWith("/storage/v1/object/sign/chat-media/") && exchange.requestMethod == "GET"
        val video = path.startsWith("/video-upload/") && exchange.requestMethod == "PUT"
        if (!upload && !signed && !video) return false
        var reply: ByteArray = ByteArray(0)
        var type = "application/json"
        val status = try {
            val bytes = exchange.requestBody.readBytes()
            synchronized(lock) {
                when {
                    upload -> {
                        requireApiKey(exchange)
                        val userId = userOf(exchange)
                        val objectPath = path.removePrefix("/storage/v1/object/chat-media/")
                        openChannel(userId, objectPath.removePrefix("chat/").substringBefore('/'))
                        if (bytes.isEmpty()) throw Failure(400, "Empty upload")
                        chatObjects[objectPath] = StoredObject(bytes, exchange.requestHeaders.getFirst("Content-Type") ?: "application/octet-stream")
                        reply = buildJsonObject { put("Key", "chat-media/$objectPath") }.toString().toByteArray()
                    }
                    signed -> {
                        val objectPath = path.removePrefix("/storage/v1/object/sign/chat-media/")
                        val token = exchange.requestURI.rawQuery.orEmpty().substringAfter("token=", "")
                        if (signedTokens[token] != objectPath) throw Failure(403, "Invalid signature")
                        val stored = chatObjects[objectPath] ?: throw Failure(404, "Object not found")
                        reply = stored.bytes
                        type = stored.contentType
                    }
                    else -> {
                        val target = videoUploads.firstOrNull { it.uploadId == path.removePrefix("/video-upload/") } ?: throw Failure(404, "Upload not found")
                        if (bytes.isEmpty()) throw Failure(400, "Empty upload")
                        target.bytes = bytes
                    }
                }
            }
            200
        } catch (e: Failure) {
            reply = buildJsonObject { put("error", e.message) }.toString().toByteArray()
            e.status
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (reply.isEmpty()) -1 else reply.size.toLong())
        exchange.responseBody.use { if (reply.isNotEmpty()) it.write(reply) }
        return true
    }

    // ---- end of chat ----


    /** RSVPs, one per event and roster member. */
    private val attendance = ArrayList<JsonObject>()

    private fun eventIndex(org: String?, eventId: String?): Int =
        events.indexOfFirst { it.str("id") == eventId && it.str("organization_id") == org }.takeIf { it >= 0 }
            ?: throw Failure(404, "Event not found")

    /** Pay-per-view takes the organization's Stripe Connect account. */
    private fun checkPayPerView(org: String, fields: Map<String, JsonElement>) {
        if ((fields["ppv_enabled"] as? JsonPrimitive)?.contentOrNull == "true" &&
            organizations.firstOrNull { it.str("id") == org }?.str("stripe_connect_account_id").isNullOrBlank()
        ) throw Failure(400, "Connect a Stripe account before enabling pay-per-view")
    }

    /** A new event from the request's fields; with a recurrence, one more on each of its weekdays up to its last day. */
    private fun createEvent(org: String, userId: String, body: JsonObject): JsonObject {
        val type = body.str("event_type") ?: "game"
        if (type == "game" && body.str("away_team_name").isNullOrBlank() && body.str("title").isNullOrBlank()) throw Failure(400, "Opponent is required")
        if (type != "game" && body.str("title").isNullOrBlank()) throw Failure(400, "Title is required")
        val start = body.str("start_time")?.let { java.time.OffsetDateTime.parse(it.replace("Z", "+00:00")) } ?: throw Failure(400, "Start time is required")
        val end = body.str("end_time")?.let { java.time.OffsetDateTime.parse(it.replace("Z", "+00:00")) }
        val fields = body.filterKeys { it !in setOf("action", "recurrence", "client_timezone", "enable_stream") && body[it] !is JsonNull }
        checkPayPerView(org, fields)
        fun add(at: java.time.OffsetDateTime): JsonObject {
            val row = JsonObject(fields + mapOf(
                "id" to JsonPrimitive(UUID.randomUUID().toString()), "organization_id" to JsonPrimitive(org),
                "event_type" to JsonPrimitive(type), "start_time" to JsonPrimitive(at.toString()),
                "created_by" to JsonPrimitive(userId), "can_edit_event" to JsonPrimitive(true),
            ) + (end?.let { mapOf("end_time" to JsonPrimitive(at.plusSeconds(java.time.Duration.between(start, it).seconds).toString())) } ?: emptyMap()))
            events += row
            return row
        }
        val first = add(start)
        var children = 0
        val recurrence = body["recurrence"] as? JsonObject
        if (recurrence != null && type != "game") {
            val codes = listOf("MO", "TU", "WE", "TH", "FR", "SA", "SU")
            val days = recurrence["days"]?.jsonArray.orEmpty().map { codes.indexOf(it.jsonPrimitive.content) + 1 }.toSet()
            val until = recurrence.str("until")?.let { java.time.LocalDate.parse(it.take(10)) } ?: throw Failure(400, "Recurrence needs an end day")
            var day = start.plusDays(1)
            while (!day.toLocalDate().isAfter(until)) {
                if (day.dayOfWeek.value in days) { add(day); children++ }
                day = day.plusDays(1)
            }
        }
        return buildJsonObject { put("event", first); put("recurrence_children_created", children) }
    }

    /** manage-user save_attendance: sets a roster member's RSVP to an event. */
    private fun saveAttendance(exchange: HttpExchange, body: JsonObject): JsonObject {
        requireApiKey(exchange)
        val userId = userOf(exchange)
        val eventId = body.str("event_id")
        val event = events.firstOrNull { it.str("id") == eventId } ?: throw Failure(404, "Event not found")
        if (members.none { it.str("user_id") == userId && it.str("organization_id") == event.str("organization_id") }) {
            throw Failure(403, "Not a member of this organization")
        }
        val status = body.str("status")
        if (status !in setOf("attending", "not_attending", "maybe", "absent")) throw Failure(400, "Invalid status")
        val rosterId = body.str("roster_id") ?: throw Failure(400, "roster_id is required")
        val previous = attendance.firstOrNull { it.str("event_id") == eventId && it.str("roster_id") == rosterId }
        attendance.remove(previous)
        attendance += buildJsonObject {
            put("id", previous?.str("id") ?: UUID.randomUUID().toString())
            put("event_id", eventId)
            put("roster_id", rosterId)
            put("user_id", body.str("user_id") ?: previous?.str("user_id"))
            put("status", status)
            put("marked_by", userId)
        }
        return buildJsonObject { put("success", true) }
    }

    // ---- edge function manage-film, and manage-events delete_game_film ----

    /** Game tags on events' film, and the players they can name, starting from the seed. */
    private val filmTags = seed.rows("film_tags")
    private val filmPlayers = seed.rows("film_players")
    private val filmDurations = seed.rows("film_durations")

    // ---- film room: the stream team's players that markers can name ----
    init {
        filmPlayers += seed.rows("stream_film_players")
    }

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

    // ---- player stats (playerFilms) ----

    // A player on the stream vertical's team.
    init {
        roster += seed.rows("stream_roster")
    }

    /** A player's name, the films of the player's team that tag the player, and the development notes sent for the player. */
    private fun playerFilms(exchange: HttpExchange, body: JsonObject): JsonObject {
        requireApiKey(exchange)
        val userId = userOf(exchange)
        val org = body.str("organization_id")
        if (members.none { it.str("user_id") == userId && it.str("organization_id") == org }) throw Failure(403, "Not a member of this organization")
        val rosterId = body.str("player_roster_id")
        val player = roster.firstOrNull { it.str("id") == rosterId && it.str("organization_id") == org } ?: throw Failure(404, "Player not found")
        val films = events.filter { event ->
            event.str("team_id") == player.str("team_id") && event.str("mux_archive_playback_id") != null &&
                tagsOf(event.str("id")).any { it.str("player_roster_id") == rosterId }
        }
        return buildJsonObject {
            put("player", buildJsonObject {
                put("display_name", "${player.str("first_name")} ${player.str("last_name")}")
                put("jersey_number", player.str("jersey_number"))
            })
            put("films", JsonArray(films.map { filmOf(it) }))
            put("development_notes", JsonArray(devNotes.filter { it.str("player_roster_id") == rosterId }.reversed()))
        }
    }

    // ---- end of player stats ----
    // ---- pro-dev reviews ----

    private val proDevLaunch = seed.getValue("pro_dev_launch").jsonObject
    private val proDevCoaches = seed.rows("pro_dev_coaches")
    private val proDevWaitlist = ArrayList<Map<String, Any?>>()
    private val reviewRequests = ArrayList<MutableMap<String, Any?>>()

    /** The waitlist entries kept for [email]. */
    fun proDevWaitlistOf(email: String): List<Map<String, Any?>> = synchronized(lock) { proDevWaitlist.filter { it["email"] == email } }

    private fun enabledSports() = proDevLaunch["enabled_sports"]!!.jsonArray.map { it.jsonPrimitive.content }

    private fun liveCoaches(sport: String?) = proDevCoaches.filter { it.str("sport") == sport && sport in enabledSports() }

    private fun proDevLaunchStatus() = buildJsonObject {
        put("launched", proDevLaunch.str("launched") == "true")
        put("active_coach_count", proDevCoaches.count { it.str("sport") in enabledSports() })
        put("min_required", proDevLaunch.str("min_required")!!.toInt())
        put("enabled_sports", proDevLaunch.getValue("enabled_sports"))
    }

    private fun joinProDevWaitlist(exchange: HttpExchange, body: JsonObject): JsonObject {
        val email = body.str("email")?.trim()?.lowercase().takeUnless { it.isNullOrBlank() || "@" !in it } ?: throw Failure(400, "A valid email is required")
        val sports = (body["sports"] as? JsonArray)?.map { it.jsonPrimitive.content }
        val userId = exchange.requestHeaders.getFirst("Authorization")?.let { userOf(exchange) }
        proDevWaitlist += mapOf("email" to email, "sports" to sports, "user_id" to userId)
        return buildJsonObject { put("success", true) }
    }

    private fun proDevCoaches(userId: String, query: String): JsonObject {
        val params = query.split('&').mapNotNull { p -> p.split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0] to URLDecoder.decode(it[1], "UTF-8") } }.toMap()
        val coaches = liveCoaches(params["sport"]).filter { params["level"] == null || it.str("level") == params["level"] }
        return buildJsonObject { put("coaches", JsonArray(coaches.map { coachJson(it) })) }
    }

    private fun coachJson(coach: Map<String, Any?>) = buildJsonObject {
        for (key in listOf("id", "display_name", "level", "school", "headline", "sport", "turnaround")) put(key, coach.str(key))
        put("price_cents", coach.str("price_cents")?.toInt())
    }

    /** Creates a draft review request with its payment intent; it leaves draft once the payment is confirmed. */
    private fun createReviewRequest(userId: String, body: JsonObject): JsonObject {
        val sport = body.str("sport_code")
        val coaches = liveCoaches(sport)
        if (proDevLaunch.str("launched") != "true" || coaches.size < proDevLaunch.str("min_required")!!.toInt()) throw Failure(409, "Pro development isn't live for $sport yet")
        val eventId = body.str("event_id").takeUnless { it.isNullOrBlank() } ?: throw Failure(400, "event_id is required")
        val coach = body.str("coach_id")?.let { id -> coaches.firstOrNull { it.str("id") == id } ?: throw Failure(404, "Coach not found") }
        val level = coach?.str("level") ?: body.str("requested_level")
        val amount = (coach ?: coaches.filter { it.str("level") == level }.minByOrNull { it.str("price_cents")!!.toInt() }
            ?: throw Failure(404, "No coach at level $level"))
            .str("price_cents")!!.toInt()
        val id = UUID.randomUUID().toString()
        val secret = "pi_${id.replace("-", "")}_secret_${UUID.randomUUID().toString().replace("-", "")}"
        reviewRequests += mutableMapOf(
            "id" to id, "user_id" to userId, "event_id" to eventId, "coach_id" to coach?.str("id"), "level" to level,
            "sport" to sport, "assignment_mode" to body.str("assignment_mode"), "parent_instruction" to body.str("parent_instruction"),
            "jersey_number_text" to body.str("jersey_number_text"), "amount_cents" to amount, "client_secret" to secret, "status" to "draft",
        )
        return buildJsonObject {
            put("review_request_id", id)
            put("client_secret", secret)
            put("amount_cents", amount)
            put("currency", "usd")
            put("payments_live", false)
            put("publishable_key", seed.str("pro_dev_publishable_key"))
        }
    }

    private fun reviewRequest(userId: String, id: String): JsonObject {
        val request = reviewRequests.firstOrNull { it.str("id") == id && it.str("user_id") == userId } ?: throw Failure(404, "Review request not found")
        return buildJsonObject {
            put("review_request_id", id)
            put("status", request.str("status"))
            proDevCoaches.firstOrNull { it.str("id") == request.str("coach_id") }?.let { put("coach", coachJson(it)) }
            (request["review"] as JsonObject?)?.forEach { (key, value) -> put(key, value) }
        }
    }

    /** The coaches' part: each paid request becomes delivered with [review] (its headline and pins). */
    fun deliverPaidReviews(review: JsonObject) = synchronized(lock) {
        reviewRequests.filter { it["status"] == "paid" }.forEach { it["status"] = "delivered"; it["review"] = review }
    }

    /** Stripe's webhook: a succeeded payment intent moves its review request out of draft. */
    private fun paymentWebhook(body: JsonObject): JsonObject {
        if (body.str("type") != "payment_intent.succeeded") throw Failure(400, "Unhandled event type")
        val request = reviewRequests.firstOrNull { it.str("client_secret") == body.str("client_secret") } ?: throw Failure(404, "No such payment intent")
        if (request.str("status") == "draft") request["status"] = "paid"
        return buildJsonObject { put("received", true) }
    }

    // ---- end of pro-dev reviews ----
    // ---- development notes (manageDevelopment) ----

    private val devNotes = ArrayList<JsonObject>()
    private val devNotesRead = HashMap<String, MutableSet<String>>()

    /**
     * list: the organization's notes that the member wrote or that concern the member's children, newest
     * first, with how many the member had not listed before; send: a player's areas and note, kept, and the
     * number of the player's parents on the roster.
     */
    private fun manageDevelopment(exchange: HttpExchange, body: JsonObject): JsonObject {
        requireApiKey(exchange)
        val userId = userOf(exchange)
        val org = body.str("organization_id")
        if (members.none { it.str("user_id") == userId && it.str("organization_id") == org }) throw Failure(403, "Not a member of this organization")
        return when (val action = body.str("action")) {
            "list" -> {
                val mine = roster.filter { it.str("user_id") == userId }.map { it.str("id") }
                val children = roster.filter { it.str("parent_of_roster_id") in mine }.map { it.str("id") }
                val notes = devNotes.filter { it.str("organization_id") == org && (it.str("author_user_id") == userId || it.str("player_roster_id") in children) }.reversed()
                val read = devNotesRead.getOrPut(userId) { HashSet() }
                val unread = notes.count { it.str("id") !in read }
                // Each note also carries its player (name and jersey), the player's team and whether this member had listed it.
                val listed = notes.map { n ->
                    val player = roster.firstOrNull { it.str("id") == n.str("player_roster_id") }
                    JsonObject(n + mapOf("is_unread" to JsonPrimitive(n.str("id") !in read),
                        "player" to buildJsonObject { put("display_name", n.str("player_name")); put("jersey_number", player?.str("jersey_number")) },
                        "team" to buildJsonObject { put("name", teams.firstOrNull { it.str("id") == player?.str("team_id") }?.str("name")) }))
                }
                notes.forEach { read += it.str("id")!! }
                buildJsonObject { put("notes", JsonArray(listed)); put("unread_count", unread) }
            }
            // The member's own earlier sends for one player, newest first.
            "list_sent" -> {
                val sent = devNotes.filter { it.str("organization_id") == org && it.str("author_user_id") == userId && it.str("player_roster_id") == body.str("player_roster_id") }
                buildJsonObject { put("notes", JsonArray(sent.reversed())) }
            }
            "send" -> {
                val player = roster.firstOrNull { it.str("id") == body.str("player_roster_id") && it.str("organization_id") == org && it.str("role") == "player" }
                    ?: throw Failure(404, "Player not found")
                val areas = body["dev_areas"]?.jsonArray.orEmpty()
                if (areas.isEmpty()) throw Failure(400, "Choose at least one development area")
                val note = buildJsonObject {
                    put("id", UUID.randomUUID().toString()); put("organization_id", org); put("player_roster_id", player.str("id"))
                    put("player_name", "${player.str("first_name")} ${player.str("last_name")}"); put("dev_areas", JsonArray(areas))
                    put("note", body.str("note").orEmpty()); put("highlight_url", body.str("highlight_url"))
                    put("author_user_id", userId); put("author_name", displayName(userId)); put("created_at", java.time.Instant.now().toString())
                }
                devNotes += note
                buildJsonObject {
                    put("ok", true); put("note", buildJsonObject { put("id", note.str("id")) })
                    put("notifiedParents", roster.count { it.str("parent_of_roster_id") == player.str("id") })
                }
            }
            else -> throw Failure(400, "Unknown action: $action")
        }
    }

    // ---- end of development notes ----
    // ---- team content (manageContent) ----

    private val contentReels: MutableList<JsonObject> = seed["content_reels"]?.jsonArray.orEmpty().mapTo(ArrayList()) { it.jsonObject }
    private val contentPhotos: MutableList<JsonObject> = seed["content_photos"]?.jsonArray.orEmpty().mapTo(ArrayList()) { it.jsonObject }

    /**
     * list_content: the organization's photos and reels, and its archived games that no reel holds yet; update_item: a photo's
     * caption or a reel's title (its caption), published flag or order; promote_replay: an archived game's replay made a reel;
     * upload_photo: a JPEG (base64) stored under org-assets and added as a published photo; create_clip_upload: a reel whose
     * video the app then PUTs to the returned upload URL (the reel reads as ready once the file has arrived).
     * delete_item: a photo or reel removed.
     */
    private fun manageContent(exchange: HttpExchange, body: JsonObject): JsonObject {
        requireApiKey(exchange)
        val userId = userOf(exchange)
        val org = body.str("organization_id")
        if (members.none { it.str("user_id") == userId && it.str("organization_id") == org }) throw Failure(403, "Not a member of this organization")
        val reels = contentReels.filter { it.str("organization_id") == org }
        val games = events.filter { it.str("organization_id") == org && it.str("mux_archive_playback_id") != null && reels.none { r -> r.str("event_id") == it.str("id") } }
        return when (val action = body.str("action")) {
            "list_content" -> buildJsonObject {
                put("photos", JsonArray(contentPhotos.filter { it.str("organization_id") == org }))
                put("reels", JsonArray(reels.map { r ->
                    if (videoUploads.any { it.mediaId == r.str("mux_playback_id") && it.bytes != null }) JsonObject(r + ("status" to JsonPrimitive("ready"))) else r
                }))
                put("promotable_games", JsonArray(games.map { JsonObject(it.filterKeys { k -> k in listOf("title", "away_team_name", "start_time", "mux_archive_playback_id") } + ("event_id" to it.getValue("id"))) }))
            }
            "update_item" -> {
                val list = if (body.str("kind") == "photo") contentPhotos else contentReels
                val item = list.firstOrNull { it.str("id") == body.str("id") && it.str("organization_id") == org } ?: throw Failure(404, "Item not found")
                val changes = listOfNotNull(body["caption"]?.let { (if (list === contentReels) "title" else "caption") to it },
                    body["published"]?.let { "published" to it }, body["sort_order"]?.let { "sort_order" to it })
                list[list.indexOf(item)] = JsonObject(item + changes)
                buildJsonObject { put("success", true) }
            }
            "upload_photo" -> {
                val id = UUID.randomUUID().toString()
                val key = "org-assets/$org/content/$id.jpg"
                objects[key] = Base64.getDecoder().decode(body.str("image_base64") ?: throw Failure(400, "No image"))
                contentPhotos += buildJsonObject {
                    put("id", id); put("organization_id", org); put("image_url", "http://127.0.0.1:$port/storage/v1/object/public/$key")
                    put("published", true); put("created_at", java.time.Instant.now().toString())
                }
                buildJsonObject { put("success", true) }
            }
            "create_clip_upload" -> {
                val upload = VideoUpload(b64Token(), UUID.randomUUID().toString(), userId).also { videoUploads += it }
                val reelId = UUID.randomUUID().toString()
                contentReels += buildJsonObject {
                    put("id", reelId); put("organization_id", org); put("title", body.str("title") ?: ""); body.str("description")?.let { put("description", it) }
                    put("mux_playback_id", upload.mediaId); put("source_type", "upload"); put("status", "processing")
                    put("created_at", java.time.Instant.now().toString())
                }
                buildJsonObject { put("upload_url", "http://127.0.0.1:$port/video-upload/${upload.uploadId}"); put("reel_id", reelId) }
            }
            "delete_item" -> {
                val list = if (body.str("kind") == "photo") contentPhotos else contentReels
                if (!list.removeIf { it.str("id") == body.str("id") && it.str("organization_id") == org }) throw Failure(404, "Item not found")
                buildJsonObject { put("success", true) }
            }
            "promote_replay" -> {
                val game = games.firstOrNull { it.str("id") == body.str("event_id") } ?: throw Failure(404, "That game has no replay to promote")
                contentReels += buildJsonObject {
                    put("id", UUID.randomUUID().toString()); put("organization_id", org); put("event_id", game.str("id"))
                    game.str("title")?.let { put("title", it) }; put("mux_playback_id", game.str("mux_archive_playback_id")); put("source_type", "replay")
                    put("created_at", java.time.Instant.now().toString())
                }
                buildJsonObject { put("success", true) }
            }
            else -> throw Failure(400, "Unknown action: $action")
        }
    }

    // ---- end of team content ----

    // ---- live streams (manage-stream, the ingest) ----

    /** Stream keys handed out: the event (or test stream id) each one sends to. */
    private val streamKeys = HashMap<String, String>()
    private val testStreams = HashSet<String>()
    /** Viewers' reports of streams (report_stream): event, reporter, organization and reason. */
    val streamReports = ArrayList<Map<String, String?>>()

    private fun setEvent(event: JsonObject, fields: Map<String, Any?>): JsonObject {
        val updated = JsonObject(event + fields.mapValues { (_, v) ->
            when (v) { is Number -> JsonPrimitive(v); is Boolean -> JsonPrimitive(v); null -> JsonNull; else -> JsonPrimitive(v.toString()) }
        })
        events[events.indexOf(event)] = updated
        return updated
    }

    private fun streamConfig(key: String, event: JsonObject?) = buildJsonObject {
        put("rtmp_url", "rtmps://127.0.0.1:$port/app/")
        put("stream_key", key)
        put("live_stream_id", streamKeys[key])
        event?.let { e ->
            put("playback_id", e.str("mux_playback_id"))
            for (k in listOf("home_score", "away_score", "period")) e.str(k)?.let { put(k, it.toInt()) }
        }
    }

    private fun manageStream(exchange: HttpExchange, body: JsonObject): JsonObject {
        requireApiKey(exchange)
        userOf(exchange)
        when (val action = body.str("action")) {
            "create_test_stream" -> {
                val id = "test-" + UUID.randomUUID()
                testStreams += id
                val key = "sk_" + b64Token()
                streamKeys[key] = id
                return streamConfig(key, null)
            }
            "delete_test_stream" -> {
                val id = body.str("live_stream_id")
                if (!testStreams.remove(id)) throw Failure(404, "Test stream not found")
                streamKeys.values.remove(id)
                return buildJsonObject { put("success", true) }
            }
        }
        var event = memberEvent(exchange, body)
        val id = event.str("id")!!
        return when (val action = body.str("action")) {
            "create_stream" -> {
                if (event.str("event_type") != "game") throw Failure(400, "Only games can be streamed")
                if (event.str("stream_key") == null) {
                    val key = "sk_" + b64Token()
                    streamKeys[key] = id
                    event = setEvent(event, mapOf("stream_key" to key, "mux_playback_id" to "live-" + id.takeLast(12), "stream_status" to "idle",
                        "streamer_user_id" to userOf(exchange)))
                }
                streamConfig(event.str("stream_key")!!, event)
            }
            "update_score" -> {
                setEvent(event, listOf("home_score", "away_score", "period").associateWith { body.str(it)?.toIntOrNull() } + ("sport" to body.str("sport")))
                buildJsonObject { put("success", true) }
            }
            "update_viewer_state" -> { setEvent(event, mapOf("viewer_state" to body.str("viewer_state"))); buildJsonObject { put("success", true) } }
            "set_muted" -> { setEvent(event, mapOf("is_streamer_muted" to body.str("is_streamer_muted"))); buildJsonObject { put("success", true) } }
            "get_status" -> buildJsonObject {
                for (k in listOf("stream_status", "viewer_state", "is_streamer_muted", "game_ended_at", "home_score", "away_score", "period")) put(k, event.str(k))
                put("sponsors", JsonArray(emptyList()))
            }
            "end_game" -> {
                setEvent(event, mapOf("stream_status" to "ended", "game_ended_at" to java.time.Instant.now().toString(),
                    "mux_archive_playback_id" to event.str("mux_playback_id")))
                buildJsonObject { put("success", true) }
            }
            "reset_stream" -> {
                streamKeys.remove(event.str("stream_key"))
                setEvent(event, mapOf("stream_key" to null, "stream_status" to null))
                buildJsonObject { put("success", true) }
            }
            "report_stream" -> {
                streamReports += mapOf("event_id" to id, "reporter_id" to userOf(exchange), "organization_id" to body.str("organization_id"), "reason" to body.str("reason"))
                buildJsonObject { put("success", true) }
            }
            "telemetry", "stream_stats", "heal" -> buildJsonObject { put("success", true) }
            "get_playback_token" -> {
                val playback = event.str("mux_playback_id") ?: event.str("mux_archive_playback_id") ?: throw Failure(404, "This event has no stream")
                buildJsonObject { put("token", b64Token()); put("playback_id", playback); put("expires_in", 3600) }
            }
            else -> throw Failure(400, "Unknown action: $action")
        }
    }

    /** The ingest: a broadcast on a stream key connects ("active"), sends timed metadata, and disconnects ("idle"). */
    private fun ingest(path: String, body: JsonObject): JsonObject {
        val (key, what) = path.split("/").let { it[0] to it.getOrNull(1) }
        val target = streamKeys[key] ?: throw Failure(403, "Unknown stream key")
        val event = events.firstOrNull { it.str("id") == target }
        if (event != null && event.str("stream_status") != "ended") when (what) {
            "connected" -> setEvent(event, mapOf("stream_status" to "active", "stream_started_at" to java.time.Instant.now().toString()))
            "disconnected" -> setEvent(event, mapOf("stream_status" to "idle"))
            "metadata" -> setEvent(event, mapOf("timed_metadata" to body.toString()))
        }
        return buildJsonObject { put("success", true) }
    }

    /** The organization's live event (GET /api/orgs/{orgId}/live): its id, or 204 when nothing is live. */
    private fun liveEvent(orgId: String): JsonObject {
        val live = events.firstOrNull { it.str("organization_id") == orgId && it.str("stream_status") == "active" }
            ?: throw Failure(204, "Nothing is live")
        return buildJsonObject { put("event_id", live.str("id")) }
    }

    // ---- end of live streams ----

    // ---- Move and Music modes: manage-move, manage-sessions, manage-music over the mode organizations' seed ----

    init {
        organizations += seed.rows("mode_organizations")
        teams += seed.rows("mode_teams")
        accounts += seed.rows("mode_accounts")
        members += seed.rows("mode_members")
    }

    private fun modeRows(key: String) = seed[key]?.jsonArray.orEmpty().map { it.jsonObject }

    /** The body's organization, which the caller must be a member of, and the caller. */
    private fun modeMember(exchange: HttpExchange, body: JsonObject): Pair<String, String> {
        val userId = userOf(exchange)
        val org = body.str("organization_id")
        if (members.none { it.str("user_id") == userId && it.str("organization_id") == org }) throw Failure(403, "Not a member of this organization")
        return org!! to userId
    }

    private fun ofOrg(key: String, org: String) = JsonArray(modeRows(key).filter { it.str("organization_id") == org })

    private fun manageMove(exchange: HttpExchange, body: JsonObject): JsonObject {
        val (org, _) = modeMember(exchange, body)
        return when (val action = body.str("action")) {
            "get_coach" -> buildJsonObject {
                put("coach", ofOrg("move_coaches", org).firstOrNull() ?: JsonNull)
                put("sessions", ofOrg("move_sessions", org))
            }
            "get_program" -> {
                // A program is the organization's session of kind "program"; its days carry the exercises.
                val id = body.str("program_id")
                val program = modeRows("move_sessions").firstOrNull { it.str("organization_id") == org && it.str("id") == id && it.str("kind") == "program" }
                buildJsonObject {
                    put("program", program ?: JsonNull)
                    put("days", JsonArray(ofOrg("move_program_days", org).filter { it.jsonObject.str("program_id") == id }))
                }
            }
            "list_reviews" -> buildJsonObject {
                put("reviews", JsonArray(ofOrg("move_reviews", org).filter { body.str("status") == null || it.jsonObject.str("status") == body.str("status") }))
            }
            else -> throw Failure(400, "Unknown action: $action")
        }
    }

    private fun manageSessions(exchange: HttpExchange, body: JsonObject): JsonObject {
        val (org, userId) = modeMember(exchange, body)
        return when (val action = body.str("action")) {
            "list_sessions" -> buildJsonObject {
                put("sessions", JsonArray(ofOrg("move_sessions", org).filter { it.jsonObject.str("vertical") == body.str("vertical") }))
            }
            "my_bookings" -> buildJsonObject {
                put("bookings", JsonArray(ofOrg("session_bookings", org).filter { it.jsonObject.str("user_id") == userId }))
            }
            else -> throw Failure(400, "Unknown action: $action")
        }
    }

    private fun manageMusic(exchange: HttpExchange, body: JsonObject): JsonObject {
        val (org, _) = modeMember(exchange, body)
        return when (val action = body.str("action")) {
            "get_catalog" -> buildJsonObject {
                put("albums", ofOrg("music_albums", org))
                put("tracks", ofOrg("music_tracks", org))
            }
            "get_store" -> buildJsonObject {
                put("products", JsonArray(ofOrg("music_products", org).filter { it.jsonObject.str("published") != "false" }))
            }
            "get_tour_dates" -> buildJsonObject {
                put("tour_dates", JsonArray(ofOrg("music_tour_dates", org).sortedBy { it.jsonObject.str("tour_date") }))
            }
            else -> throw Failure(400, "Unknown action: $action")
        }
    }

    // ---- end of Move and Music modes ----

    // ---- schedule import from a screenshot ----

    /**
     * Answers an uploaded schedule screenshot (the form's organization, team and file). No image is read: the
     * events found are the file's text lines `date|time|opponent|location|event_type|home_away`, and an image
     * gives none.
     */
    private fun importSchedule(exchange: HttpExchange, body: JsonObject): JsonObject {
        val userId = userOf(exchange)
        val org = body.str("organization")
        if (members.none { it.str("user_id") == userId && it.str("organization_id") == org }) throw Failure(403, "Not a member of this organization")
        val lines = body.str("file").orEmpty().lines().filter { Regex("""^\d{4}-\d{2}-\d{2}\|""").containsMatchIn(it) }
        return buildJsonObject {
            put("events", JsonArray(lines.map { line ->
                val f = line.split('|').map { it.trim() } + List(6) { "" }
                buildJsonObject {
                    listOf("date", "time", "opponent", "location", "event_type", "home_away").forEachIndexed { i, key ->
                        put(key, f[i].ifEmpty { null })
                    }
                }
            }))
            put("notices", JsonArray(emptyList()))
        }
    }

    /**
     * Creates a confirmed import's events for the organization and team, each as manage-events create does (a
     * game against the opponent, another type titled by it); the date and time are read in the client's zone.
     * An event whose date or time can't be read is skipped, one that create refuses is an error.
     */
    private fun importEvents(exchange: HttpExchange, body: JsonObject): JsonObject {
        val userId = userOf(exchange)
        val org = body.str("organization_id")
        if (org == null || members.none { it.str("user_id") == userId && it.str("organization_id") == org }) throw Failure(403, "Not a member of this organization")
        val zone = body.str("timezone")?.let { runCatching { java.time.ZoneId.of(it) }.getOrNull() } ?: java.time.ZoneOffset.UTC
        var created = 0
        val skipped = ArrayList<String>()
        val errors = ArrayList<String>()
        body["events"]?.jsonArray.orEmpty().forEach { element ->
            val event = element.jsonObject
            val opponent = event.str("opponent").orEmpty()
            val start = runCatching {
                java.time.LocalDateTime.parse("${event.str("date")}T${event.str("time") ?: "00:00"}").atZone(zone).toInstant().toString()
            }.getOrNull()
            if (start == null) {
                skipped += opponent
                return@forEach
            }
            val type = event.str("eventType") ?: "game"
            val fields = buildJsonObject {
                put("event_type", type)
                put("team_id", body.str("team_id"))
                put("start_time", start)
                put(if (type == "game") "away_team_name" else "title", opponent)
                event.str("location")?.let { put("location", it) }
                event.str("notes")?.let { put("notes", it) }
            }
            try {
                createEvent(org, userId, fields)
                created++
            } catch (e: Failure) {
                errors += "$opponent: ${e.message}"
            }
        }
        return buildJsonObject {
            put("created", created)
            put("skipped", JsonArray(skipped.map { JsonPrimitive(it) }))
            put("errors", JsonArray(errors.map { JsonPrimitive(it) }))
        }
    }

    // ---- end of schedule import ----

    // ---- Stripe Connect (manage-org check_stripe) ----

    /** Gives the organization a Stripe Connect account, as finishing Stripe's onboarding would. */
    fun connectStripe(orgId: String, accountId: String) = synchronized(lock) {
        organizations.first { it["id"] == orgId }["stripe_connect_account_id"] = accountId
    }

    // ---- end of Stripe Connect ----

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
