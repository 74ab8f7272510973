/*
 * Renders one list item picked by kind, casting the untyped payload to the type that branch needs.
 * Kind 0 expects a DevelopmentNote, kind 1 a GuestFeed, and any other value a Context. A payload
 * of the wrong type throws ClassCastException during composition. The tint colours the text, and
 * for development areas it also forms a translucent chip background.
 */
package app.roster

import android.content.Context
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.repository.GuestFeed
import app.repository.GuestOrg
import app.stream.StreamSession
import tv.privelor.appspace.data.model.DevelopmentNote

/**
 * Item content chosen by [kind]: the development areas of a note, the organization name,
 * or the app version.
 */
internal class ImportScreenContent(
    private val payload: Any?,
    private val tint: Color,
    val kind: Int,
) : ComposableLambda {
    @Composable
    override fun Content() {
        when (kind) {
            0 -> DevAreas()
            1 -> OrgName()
            else -> AppVersion()
        }
    }

    /**
     * Emits one chip per area in list order, straight into the caller's layout, so the parent
     * decides how they are arranged; an empty list emits nothing.
     */
    @Composable
    private fun DevAreas() {
        (payload as DevelopmentNote).devAreas.forEach { area ->
            Text(
                area,
                modifier =
                    Modifier
                        .background(tint.copy(alpha = 0.12f), RoundedCornerShape(12.dp))
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                color = tint,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }

    @Composable
    private fun OrgName() {
        val org: GuestOrg? = (payload as GuestFeed).org
        // The fallback order is: a non-blank org name, then the "override_org_name" override, then
        // "" when a baked org is configured or "Demo Organization" otherwise. The final takeIf
        // covers only the override and fallback part, so a blank override becomes null rather than
        // falling through to the demo name.
        val orgName =
            org?.name?.takeIf { it.isNotBlank() }
                ?: (StreamSession.getOverrideValue("override_org_name")
                    ?: if (StreamSession.isBakedOrgConfigured()) "" else "Demo Organization").takeIf { it.isNotBlank() }
        OrgNameLabel(orgName, tint)
    }

    @Composable
    private fun AppVersion() {
        val ctx = payload as Context
        val version =
            remember {
                try {
                    val info = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                    // Uses longVersionCode on API 28 and above and the deprecated versionCode
                    // below that. For example, name "2.3" and code 45 give "2.3 (45)", a null name
                    // gives "1.0 (45)", and any exception gives plain "1.0".
                    val code = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toString() else @Suppress("DEPRECATION") info.versionCode.toString()
                    "${info.versionName ?: "1.0"} ($code)"
                } catch (e: Exception) {
                    "1.0"
                }
            }
        SettingsCard {
            Text(
                "Version $version",
                style = MaterialTheme.typography.labelSmall,
                color = tint,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
    }
}
