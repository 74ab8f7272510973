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
            val bytes = exchange.requestBody.readBytes()
            val text = if (exchange.requestHeaders.getFirst("Content-Type")?.startsWith("image/") == true) "" else bytes.decodeToString()
            val json = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject
            synchronized(lock) { lastUpload = bytes; 200 to route(exchange, json) }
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
            // ---- issue 10: roster, invites, team settings, profile ----
            post && path == "/api/invite/send" -> sendInvite(userOf(exchange), body)
            post && path == "/functions/v1/manage-user" -> manageUser(exchange, body)
            post && path.startsWith("/storage/v1/object/") -> storeObject(exchange, path.removePrefix("/storage/v1/object/"))
            post && path == "/functions/v1/manage-org" && body.str("action") in rosterActions -> manageRoster(exchange, body)
            // ---- end issue 10 ----
            post && path == "/functions/v1/manage-org" -> manageOrg(exchange, body)
            post && path == "/functions/v1/manage-events" -> manageEvents(exchange, body)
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


    // ---- issue 10: roster, invites, team settings, profile ----

    /** Roster rows (players and staff) of the teams; members with an account and no row are listed from their account. */
    private val roster = seed.rows("roster")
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

    private fun manageUser(exchange: HttpExchange, body: JsonObject): JsonObject {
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

    private fun storeObject(exchange: HttpExchange, key: String): JsonObject {
        userOf(exchange)
        objects[key] = lastUpload
        return buildJsonObject { put("Key", key) }
    }

    /** The stored object at [key] ("bucket/path"), if one was uploaded. */
    fun storedObject(key: String): ByteArray? = synchronized(lock) { objects[key] }

    /** The invites sent for [email], newest last. */
    fun invitesFor(email: String): List<String> = synchronized(lock) { invites.filter { it.str("email") == email }.mapNotNull { it.str("code") } }

    // ---- end issue 10 ----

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
