/*
 * Keeps the signed-in session (access token, refresh token, user id and email) in one private
 * SharedPreferences file. It loads the session at construction and rewrites it whenever a sign-up,
 * sign-in or refresh succeeds. The password sign-up, sign-in and refresh calls post to AuthConfig
 * endpoints on the IO dispatcher, and each passes its reply to parseAuthResponse, which accepts
 * and stores the tokens. Stream sign-ins go through the shared OrgSignInFlow instead, handing it
 * callbacks that store the resulting tokens and credentials. getFreshAccessToken checks the
 * token's exp claim and refreshes under a mutex; a rejected refresh or a missing refresh token
 * clears everything and publishes a session-expired event on AuthEventBus.
 */
package app.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import android.util.Log
import app.auth.session.AuthEventBus
import app.auth2.SessionTracker
import app.signin.OrgSignInFlow
import app.stream.StreamSession
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// Persists tokens in SharedPreferences so user stays signed in across restarts.
class AuthRepository(
    val httpClient: HttpClient,
    private val context: Context,
    private val authEventBus: AuthEventBus,
    private val sessionTracker: SessionTracker,
) {
    /**
     * Shared by every AuthRepository instance; signInForStream and resolveSessionOrg hand their
     * work and callbacks to it.
     */
    companion object {
        @JvmField
        val retryBackoff = OrgSignInFlow(5)
    }

    /**
     * Holds the session, the saved last_email/last_password pair and, through StreamSession, its
     * org keys, so clear() on this file wipes all of them together.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences("privelor_auth", Context.MODE_PRIVATE)

    init {
        // The stream org override and the last stream org are kept beside the session.
        StreamSession.prefs = prefs
    }

    /**
     * Loaded once at construction. Assigning these properties directly changes memory only;
     * storeTokens and the clear paths are what keep the file in step.
     */
    var accessToken: String? = prefs.getString("access_token", null)
    var refreshToken: String? = prefs.getString("refresh_token", null)
    var userId: String? = prefs.getString("user_id", null)
    val currentUserId: String? get() = userId
    var userEmail: String? = prefs.getString("user_email", null)
    /**
     * Lets only one refreshSession run at a time. A caller that waits still sends its own request
     * with whatever refreshToken holds when it gets the lock.
     */
    private val sessionRefreshMutex = Mutex()

    suspend fun requestSignUp(
        organization: String,
        email: String,
        repository: String,
        firstName: String,
        lastName: String,
        displayName: String,
    ): Result<AuthResult> = withContext(Dispatchers.IO) {
        // runCatching turns network errors and parseAuthResponse failures alike into a failed
        // Result; on success parseAuthResponse has already stored the tokens.
        runCatching {
            val response =
                httpClient.post("${AuthConfig.API_BASE_URL}${AuthConfig.SIGN_UP_PATH}") {
                    // The header carries organization while the body's organizationId carries
                    // repository; the two parameters are sent separately.
                    header("x-org-id", organization)
                    setBody(
                        SignUpRequest(
                            email = email,
                            organizationId = repository,
                            firstName = firstName,
                            lastName = lastName,
                            displayName = displayName,
                        )
                    )
                }
            parseAuthResponse(response.bodyAsText(), response.status.value).getOrThrow()
        }
    }

    suspend fun signUp(
        email: String,
        password: String,
        orgId: String,
        firstName: String,
        lastName: String,
        displayName: String,
        inviteCode: String,
    ): Result<AuthResult> = withContext(Dispatchers.IO) {
        runCatching {
            val response =
                httpClient.post("${AuthConfig.API_BASE_URL}${AuthConfig.SIGN_UP_PATH}") {
                    header("x-org-id", orgId)
                    // Sent as a plain map with exactly these snake_case keys.
                    setBody(
                        mapOf(
                            "email" to email,
                            "password" to password,
                            "first_name" to firstName,
                            "last_name" to lastName,
                            "display_name" to displayName,
                            "invite_code" to inviteCode,
                        )
                    )
                }
            parseAuthResponse(response.bodyAsText(), response.status.value).getOrThrow()
        }
    }

    suspend fun signInWithPassword(email: String, password: String, orgId: String): Result<AuthResult> =
        withContext(Dispatchers.IO) {
            runCatching {
                val response =
                    httpClient.post("${AuthConfig.API_BASE_URL}${AuthConfig.SIGN_IN_PATH}") {
                        header("x-org-id", orgId)
                        setBody(SignInRequest(email = email, password = password))
                    }
                parseAuthResponse(response.bodyAsText(), response.status.value).getOrThrow()
            }
        }

    // Signs in again with the last stored credentials; false when none are stored.
    suspend fun signInWithSavedCredentials(): Boolean {
        // Either key missing means there is nothing to replay. This path uses the password
        // endpoint, not the stream sign-in, with the override org or the fixed default.
        val email = prefs.getString("last_email", null) ?: return false
        val password = prefs.getString("last_password", null) ?: return false
        val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        return signInWithPassword(email, password, orgId).isSuccess
    }

    // After a rejected call: refreshes the session, else signs in again with the stored credentials.
    suspend fun reloginWithStoredCredentials(): Boolean = refreshSession() || signInWithSavedCredentials()

    /** The stored access token, as the request builders read it. */
    fun accessToken(): String? = accessToken

    /** The organization that requests act for: the session's override, else the stream sign-in's default. */
    fun getActiveOrganizationId(): String =
        StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"

    // Returns the access token, refreshing it first when it expires within a minute
    // or its expiry can't be read.
    @JvmName("fetchSessionToken")
    suspend fun getFreshAccessToken(): String? {
        // With no token at all it returns null without trying a refresh.
        val token = accessToken ?: return null
        // Reads the exp claim from the second dot-separated, base64url-encoded part; a token with
        // no dot skips straight to the refresh.
        val parts = token.split(".")
        if (parts.size >= 2) {
            try {
                val payload = parts[1]
                // Base64 works in four-character groups, so padding brings the length to the next
                // multiple of 4: a 10-character payload gets (4 - 2) % 4 = 2 '=' and becomes 12,
                // while a 12-character one gets (4 - 0) % 4 = 0.
                val padded = payload.padEnd(payload.length + (4 - payload.length % 4) % 4, '=')
                val decoded = Base64.decode(padded, Base64.URL_SAFE or Base64.NO_WRAP)
                val claims = String(decoded, Charsets.UTF_8)
                // intOrNull yields null for a missing, non-numeric or Int-overflowing exp, and a
                // null exp falls through to a refresh.
                val exp = Json { ignoreUnknownKeys = true }
                    .parseToJsonElement(claims).jsonObject["exp"]?.jsonPrimitive?.intOrNull
                // Keeps the token only while more than 60 seconds remain. With now at 1000 s and
                // exp 1061 it is returned; with exp 1060 it is refreshed.
                if (exp != null && System.currentTimeMillis() / 1000 + 60L < exp) {
                    return accessToken
                }
            } catch (e: Exception) {
                // Unreadable token payload: fall through to a refresh.
            }
        }
        // After a failed refresh the field is still returned: the old token, or null if a 401
        // reply cleared the session in the meantime.
        if (!refreshSession()) {
            Log.w("AuthRepository", "[auth/fresh] refresh failed \u2014 returning stale token")
        }
        return accessToken
    }

    suspend fun refreshSession(): Boolean = sessionRefreshMutex.withLock {
        withContext(Dispatchers.IO) {
            // Without a refresh token there is nothing to send. This returns false without
            // clearing the session, unlike refreshGrantWithTimeout.
            val token = refreshToken ?: return@withContext false
            try {
                val response =
                    httpClient.post("${AuthConfig.API_BASE_URL}${AuthConfig.REFRESH_PATH}") {
                        setBody(mapOf("refresh_token" to token))
                    }
                // Only a 401 ends the session here. Any other status goes to parseAuthResponse,
                // which stores new tokens on a 2xx body and fails otherwise.
                if (response.status.value == 401) {
                    clearAndEmitExpired("refresh_rejected")
                    false
                } else {
                    parseAuthResponse(response.bodyAsText(), response.status.value).isSuccess
                }
            } catch (e: Exception) {
                // Network and parsing exceptions report false and leave the stored session
                // untouched.
                false
            }
        }
    }

    // Clears the stored session and tells listeners that it expired.
    internal fun clearAndEmitExpired(reason: String) {
        // Storage clearing and the event emit sit in separate try blocks, so listeners are still
        // told of expiry when clearing the files throws.
        try {
            accessToken = null
            refreshToken = null
            userId = null
            userEmail = null
            // Clearing the whole file also drops the saved last_email/last_password, so
            // signInWithSavedCredentials cannot replay after this.
            prefs.edit().clear().apply()
            try {
                context.getSharedPreferences("fcm", Context.MODE_PRIVATE).edit().clear().apply()
            } catch (e: Throwable) {
            }
        } catch (e: Throwable) {
            Log.w("AuthRepository", "clearAndEmitExpired storage clear failed: ${e.message}")
        }
        try {
            authEventBus.emitSessionExpired(reason)
        } catch (e: Throwable) {
            Log.w("AuthRepository", "AuthEventBus emit failed: ${e.message}")
        }
    }

    /** Ends the session as signOut does; for callers that take no answer. */
    fun clear() {
        signOut()
    }

    /**
     * Clears tokens and both preference files without emitting a session-expired event, then tries
     * to drop the org override; the returned Boolean says whether that last step succeeded.
     */
    fun signOut(): Boolean {
        accessToken = null
        refreshToken = null
        userId = null
        userEmail = null
        // This clear also removes last_stream_org_id, since StreamSession reads it from this same
        // file.
        prefs.edit().clear().apply()
        // Also clear FCM token prefs so next login re-registers cleanly.
        context.getSharedPreferences("fcm", Context.MODE_PRIVATE).edit().clear().apply()
        // Drop any per-account org override so the next login starts clean.
        // If this fails, log + Sentry so the failure is not invisible.
        var overrideCleared = false
        try {
            overrideCleared = StreamSession.clearSessionOrgOverride()
        } catch (e: Throwable) {
            Log.w("AuthRepository", "clearSessionOrgOverride threw: ${e.message}")
        }
        // A false return and a thrown exception are treated alike: both leave overrideCleared
        // false and are reported to sessionTracker and Sentry.
        if (!overrideCleared) {
            try {
                // Reports the override still in place, or the fixed default when none can be read.
                val from = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
                sessionTracker.track(
                    "auth:signout_override_clear_failed",
                    mapOf("org_id" to from, "baked_org_id" to "0d3347b8-eed2-4b21-ad7c-41bade42433f"),
                    severity = "error",
                    source = "android:stream",
                )
                Sentry.captureMessage(
                    "auth:signout_override_clear_failed (session org override may survive restart)",
                    SentryLevel.ERROR
                )
            } catch (e: Throwable) {
                // Reporting is best effort; its own failures are only logged, so signOut still
                // returns.
                Log.w("AuthRepository", "signout failure logging threw: ${e.message}")
            }
        }
        return overrideCleared
    }

    /**
     * Turns sign-up, sign-in and refresh replies into stored tokens. The checks run in order:
     * unparseable body, then an error field (which wins even on a 2xx), then a non-2xx status (a
     * null code also fails, since null is not in 200..299), then the nested session form, then the
     * flat form.
     */
    internal fun parseAuthResponse(body: String, httpCode: Int?): Result<AuthResult> {
        val json = Json { ignoreUnknownKeys = true }
        val obj = try { json.parseToJsonElement(body).jsonObject } catch (e: Exception) {
            Log.e("AuthRepository", "parseAuthResponse: unparseable body" + (httpCode?.let { " (HTTP $it)" } ?: ""), e)
            return Result.failure(Exception("signin HTTP $httpCode: unexpected server response"))
        }
        // The error string itself becomes the failure message.
        obj["error"]?.jsonPrimitive?.content?.let { return Result.failure(Exception(it)) }
        if (httpCode !in 200..299) {
            return Result.failure(Exception("signin HTTP $httpCode"))
        }
        val session = obj["session"]?.jsonObject
        if (session != null) {
            val accessTok = session["access_token"]?.jsonPrimitive?.content
            val refreshTok = session["refresh_token"]?.jsonPrimitive?.content
            // The nested form needs both tokens; if either is missing, the code drops to the flat
            // top-level fields below.
            if (accessTok != null && refreshTok != null) {
                // The user object inside session is preferred over a top-level user. With neither,
                // uid and email stay null and null is stored.
                val sessionUser = session["user"]?.jsonObject ?: obj["user"]?.jsonObject
                val uid = sessionUser?.get("id")?.jsonPrimitive?.content
                val email = sessionUser?.get("email")?.jsonPrimitive?.content
                userEmail = email
                prefs.edit().putString("user_email", email).apply()
                storeTokens(accessTok, refreshTok, uid)
                return Result.success(AuthResult(accessTok, refreshTok, uid))
            }
        }
        // Flat form: {"access_token":"a","user_id":"u"} with status 200 stores a, a null refresh
        // token and u, and leaves userEmail as it was. Only access_token is required here.
        val accessTok = obj["access_token"]?.jsonPrimitive?.content
        val refreshTok = obj["refresh_token"]?.jsonPrimitive?.content
        if (accessTok != null) {
            val uid = obj["user_id"]?.jsonPrimitive?.content
            storeTokens(accessTok, refreshTok, uid)
            return Result.success(AuthResult(accessTok, refreshTok, uid))
        }
        return Result.failure(Exception("Invalid auth response"))
    }

    /**
     * Updates memory at once and writes the file asynchronously with apply(). On
     * SharedPreferences, putString with null removes that key, so a null refresh token also erases
     * the stored one.
     */
    fun storeTokens(accessTok: String?, refreshTok: String?, uid: String?) {
        accessToken = accessTok
        refreshToken = refreshTok
        userId = uid
        prefs.edit()
            .putString("access_token", accessTok)
            .putString("refresh_token", refreshTok)
            .putString("user_id", uid)
            .apply()
    }

    /**
     * signInWithSavedCredentials reads these two keys back; both are lost whenever this file is
     * cleared.
     */
    fun saveLastCredentials(email: String, password: String) {
        prefs.edit()
            .putString("last_email", email)
            .putString("last_password", password)
            .apply()
    }

    // Adopts a session obtained from a Stream sign-in and remembers its credentials.
    fun applyStreamSignIn(result: StreamSignInResult, password: String) {
        // Records the email in memory and in the file, then the tokens and credentials;
        // resolveSessionOrg passes this as its success callback.
        val email = result.email
        userEmail = email
        prefs.edit().putString("user_email", email).apply()
        storeTokens(result.accessToken, result.refreshToken, result.userId)
        saveLastCredentials(email, password)
    }

    /**
     * Sends the fixed default org header rather than getActiveOrganizationId. The reply's status
     * is not checked: any JSON object body is a success, a non-object body gives success(null),
     * and unparseable text becomes a failure.
     */
    suspend fun fetchUser(token: String): Result<JsonObject?> = withContext(Dispatchers.IO) {
        runCatching {
            val response = httpClient.get("${AuthConfig.API_BASE_URL}${AuthConfig.ME_PATH}") {
                header(HttpHeaders.Authorization, "Bearer $token")
                header("x-org-id", "0d3347b8-eed2-4b21-ad7c-41bade42433f")
            }
            response.bodyAsText().let { body ->
                Json { ignoreUnknownKeys = true }.parseToJsonElement(body) as? JsonObject
            }
        }
    }

    // Stream sign-in. Starts at the device's org override, else the last Stream org
    // (only when the override is allowed), else the baked org. With no hint at all the
    // caller's own org is resolved from the session instead.
    suspend fun signInForStream(email: String, password: String): Result<StreamSignInResult> {
        // The override is used even when isOrgOverrideAllowed is false; that flag gates only the
        // remembered last stream org.
        var orgId = StreamSession.getSessionOrgOverride()
        val lastStreamOrgId = if (StreamSession.isOrgOverrideAllowed()) {
            try {
                // A blank stored value counts as absent.
                StreamSession.prefs?.getString("last_stream_org_id", null)?.takeUnless { it.isBlank() }
            } catch (e: Throwable) {
                StreamSession.logWarning("last-stream-org read failed (fail closed)", e)
                null
            }
        } else {
            null
        }
        // With no override and nothing remembered, the sign-in goes to resolveSessionOrg instead
        // of the retry flow below.
        if (orgId.isNullOrBlank() && lastStreamOrgId.isNullOrBlank()) {
            Log.i("AuthRepository", "stream sign-in: no device hint \u2014 resolving caller's own org from session")
            return resolveSessionOrg(email, password)
        }
        // A non-null override wins over the remembered org.
        val start = orgId ?: lastStreamOrgId ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        // The callbacks store tokens and saved credentials on success and record start as the last
        // stream org, and the fixed default is passed alongside start. OrgSignInFlow decides when
        // each callback runs.
        return retryBackoff.signInTeam(
            start,
            "0d3347b8-eed2-4b21-ad7c-41bade42433f",
            { org -> StreamSession.signIn(httpClient, org, email, password) },
            { e -> Log.w("AuthRepository", "stream sign-in attempt failed: ${e.message}") },
            { accessToken },
            { result ->
                storeTokens(result.accessToken, result.refreshToken, result.userId)
                saveLastCredentials(email, password)
            },
            { StreamSession.recordLastStreamOrgId(start) },
        )
    }

    // Creates the stream org for these credentials and signs this device in to it.
    @JvmName("requestSignIn")
    suspend fun requestSignIn(
        email: String, password: String, fullName: String?, teamName: String,
        primaryColor: String, secondaryColor: String, sports: String?,
    ): Result<Unit> = runCatching {
        // Null fullName and sports are sent as empty strings, and any exception from the creation
        // call comes back as a failed Result. This method does not switch to Dispatchers.IO
        // itself.
        resolveCreateOrgOrThrow(email, password, fullName.orEmpty(), teamName, primaryColor, secondaryColor, sports.orEmpty())
        Unit
    }

    // Signs in to the caller's own org, resolved from the session.
    suspend fun resolveSessionOrg(email: String, password: String): Result<StreamSignInResult> =
        retryBackoff.activateTeam(
            { StreamSession.signInToOwnOrg(httpClient, email, password) },
            { e -> Log.w("AuthRepository", "own-org sign-in failed: ${e.message}") },
            { result -> applyStreamSignIn(result, password) },
            { accessToken },
            { e -> Log.w("AuthRepository", "own-org resolution failed: ${e.message}") },
        )

    /**
     * Unlike refreshSession, a missing refresh token here ends the session and emits
     * session_expired.
     */
    suspend fun refreshGrantWithTimeout(): Boolean {
        val rt = refreshToken
        if (rt == null) {
            Log.w("AuthRepository", "[auth/refresh] no refresh_token — emitting session_expired")
            clearAndEmitExpired("no_refresh_token")
            return false
        }
        return try {
            // Gives the grant 10 seconds. The token was read once above, so a concurrent change to
            // refreshToken does not affect this call.
            withTimeout(10_000L) { refreshSessionRequest(rt) }
        } catch (e: TimeoutCancellationException) {
            Log.w("AuthRepository", "[auth/refresh] grant timed out after 10s")
            false
        } catch (e: CancellationException) {
            Log.w("AuthRepository", "[auth/refresh] cancelled by outer scope: ${e.message}")
            throw e
        } catch (e: Exception) {
            Log.w("AuthRepository", "[auth/refresh] grant threw: ${e.message}")
            false
        }
    }
}
