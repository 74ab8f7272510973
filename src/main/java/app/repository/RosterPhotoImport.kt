/*
 * Sends one screenshot, together with the organization and team ids, to a roster-import endpoint
 * as multipart form data, authenticated with the repository's access token, and turns the JSON
 * reply into a RosterParseResult. The invoke operator runs the whole flow in order: breadcrumb,
 * token check, POST, status check, member parsing and team-name parsing. Every outcome comes back
 * as a Result, and exceptions thrown inside are caught rather than propagated. Members with no
 * first or last name are dropped, and a reply with no usable members counts as a failure.
 */
package app.repository

import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.isSuccess
import io.sentry.Sentry
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/**
 * Uploads a roster screenshot as multipart form data to the
 * import-roster-from-screenshot endpoint and parses the members it detected.
 *
 * Server returns a flat `{ members: [...], detected_team_name, candidate_team_names }`.
 */
internal class RosterPhotoImport(
    private val repository: RosterImportRepository,
    private val imageBytes: ByteArray,
    private val mimeType: String,
    private val organizationId: String,
    private val teamId: String,
) {
    suspend operator fun invoke(): Result<RosterParseResult> {
        return try {
            // Breadcrumb records input sizes only, not the image bytes.
            io.sentry.Sentry.addBreadcrumb(
                io.sentry.Breadcrumb().apply {
                    category = "roster.photo_import"
                    level = io.sentry.SentryLevel.INFO
                    message = "uploadScreenshot: bytes=${imageBytes.size}, mime=$mimeType, org=$organizationId, team=$teamId"
                },
            )
            // A missing token ends the call before any network request. Because this is a plain
            // return rather than a throw, it is not reported to Sentry.
            val token = repository.authRepository.accessToken
                ?: return Result.failure(Exception("Not signed in"))

            // Any type other than image/png, image/webp for example, gets a jpg filename
            // extension, while the part's Content-Type still carries the real mime type.
            val extension = if (mimeType == "image/png") "png" else "jpg"

            val response = repository.httpClient.post("${AuthConfig.API_BASE_URL}/api/team/import-roster-from-screenshot") {
                headers {
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
                setBody(
                    MultiPartFormDataContent(
                        formData {
                            append("org_id", organizationId)
                            append("team_id", teamId)
                            append(
                                "file",
                                imageBytes,
                                Headers.build {
                                    append(HttpHeaders.ContentType, mimeType)
                                    append(HttpHeaders.ContentDisposition, "filename=\"screenshot.$extension\"")
                                },
                            )
                        },
                    ),
                )
            }

            // The body is read as text before the status check so the error path can quote it.
            val rawJson = response.body<String>()

            // Failures come back as non-2xx codes with plain text bodies, so
            // guard here before attempting a JSON parse.
            if (!response.status.isSuccess()) {
                Sentry.captureMessage(
                    "RosterPhotoImport upload HTTP ${response.status.value}",
                )
                // Only the first 200 characters of the body are kept. A 500 status gives a message
                // starting "HTTP 500: ".
                return Result.failure(
                    Exception(
                        "HTTP ${response.status.value}: ${rawJson.take(200)}",
                    ),
                )
            }

            val json = repository.json.parseToJsonElement(rawJson).jsonObject

            // A missing members key returns this failure. A members value that is not an array
            // makes jsonArray throw, which lands in the catch instead.
            val membersArray = json["members"]?.jsonArray
                ?: return Result.failure(Exception("Malformed response (no members)"))

            // Entries with neither a first nor a last name are skipped.
            val members = membersArray.mapNotNull { el ->
                val member = el.jsonObject
                // The as? cast turns an object, array or absent value into null instead of
                // throwing. An entry that is not itself an object still throws in jsonObject.
                val firstName = (member["first_name"] as? JsonPrimitive)?.let { repository.stringValue(it) }
                val lastName = (member["last_name"] as? JsonPrimitive)?.let { repository.stringValue(it) }
                if (firstName.isNullOrBlank() && lastName.isNullOrBlank()) {
                    return@mapNotNull null
                }
                val jerseyNumber = (member["jersey_number"] as? JsonPrimitive)?.let { repository.stringValue(it) }
                val position = (member["position"] as? JsonPrimitive)?.let { repository.stringValue(it) }
                val email = (member["email"] as? JsonPrimitive)?.let { repository.stringValue(it) }
                val phone = (member["phone"] as? JsonPrimitive)?.let { repository.stringValue(it) }
                // The role falls back to "player" when the field is absent, is not a primitive, or
                // stringValue yields null.
                val role = (member["role"] as? JsonPrimitive)?.let { repository.stringValue(it) } ?: "player"
                ParsedRosterMember(firstName, lastName, jerseyNumber, position, email, phone, role)
            }

            // This separates "nothing usable" from a malformed response, giving the user a retry
            // hint.
            if (members.isEmpty()) {
                return Result.failure(Exception("No players found in that image. Try a clearer screenshot."))
            }

            val detectedTeamName = (json["detected_team_name"] as? JsonPrimitive)?.let { repository.stringValue(it) }
            // A missing list becomes empty, and non-primitive entries are skipped.
            val candidateTeamNames = json["candidate_team_names"]?.jsonArray
                ?.mapNotNull { (it as? JsonPrimitive)?.let { primitive -> repository.stringValue(primitive) } }
                ?: emptyList()

            Result.success(
                RosterParseResult(
                    members = members,
                    detectedTeamName = detectedTeamName,
                    candidateTeamNames = candidateTeamNames,
                ),
            )
        } catch (e: Exception) {
            // Only exceptions from the request, the JSON parsing or the casts reach this report.
            // The earlier failure returns bypass it.
            Sentry.captureException(e)
            Result.failure(e)
        }
    }
}
