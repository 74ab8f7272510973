package app.roster

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material.icons.outlined.ShowChart
import androidx.compose.ui.focus.FocusDirection
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/** Builds edge-function request parameters. */
object EdgeRequestParams {
    /** The Music lessons tab's outlined school icon, built once by MusicLessonsItem. */
    @JvmField
    var schoolIcon: D0.f_2? = null

    /** The Move progress tab's icon (Icons.Outlined.ShowChart). */
    @JvmStatic
    fun progressIcon(): D0.f_2 = D0.f_2(Icons.Outlined.ShowChart)

    /** The go-live stop and end-game buttons' icon (Icons.Filled.Stop). */
    @JvmStatic
    fun stopIcon(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.Stop

    /** Puts [value] under [key]; a null value leaves the key out. */
    fun addParam(key: String, value: String?, builder: JsonObjectBuilder) {
        if (value != null) builder.put(key, value)
    }

    /** A labelled text entry: [title] over the field holding [value]; edits go to [onChange] (the project's composer). */
    @JvmStatic
    fun TextEntry(title: String, value: String, onChange: (String) -> Unit, composer: Any?, changed: Int) =
        app.stream2.OnboardingScreens.InputField(title, value, onChange, composer, changed)

    /** Moves focus in the direction whose raw value is [direction] (1 is next). */
    @JvmStatic
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun moveFocus(focusManager: v0.h_2, direction: Int): Boolean = focusManager.real.moveFocus(FocusDirection(direction))
}
