/*
 * Fills a multipart upload form with orgId and teamId as plain fields, then adds the file bytes as
 * a "file" part with the given content type and a generated filename.
 */
package app.repository

import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

class ExportFormBuilder(
    private val orgId: String,
    private val teamId: String,
    private val fileBytes: ByteArray,
    private val contentType: String,
    private val extension: String,
    private val kind: Int
) : (FormBuilder) -> Unit {
    override fun invoke(builder: FormBuilder) {
        // Kind 0 uploads a schedule, any other kind a roster.
        val filename = when (kind) {
            0 -> "schedule"
            else -> "roster"
        }.let { "$it.$extension" }
        builder.append("orgId", orgId)
        builder.append("teamId", teamId)
        builder.append(
            key = "file",
            value = fileBytes,
            headers = Headers.build {
                append(HttpHeaders.ContentType, contentType)
                append(HttpHeaders.ContentDisposition, "filename=\"$filename\"")
            }
        )
    }
}
