package app.roster;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The screens' icons and settings sheets that R8 gathered in one class. */
public final class SportsIcons {
    private SportsIcons() {
    }

    /** The sent mark of a development send (material-icons-core's Filled.Send). */
    public static ImageVector sentIcon() {
        return androidx.compose.material.icons.filled.SendKt.getSend(Icons.Filled.INSTANCE);
    }

    /** The settings card around a section's composable lambda. */
    public static void SettingsSection(m0.a content, androidx.compose.runtime.Composer composer, int changed) {
        SettingsSheetsKt.SettingsSection((kotlin.jvm.functions.Function2) content.real, composer, changed);
    }

    public static void AddChildSheet(String childName, String childEmail, String childPhone, boolean isInvitingChild, String childInviteResult,
            boolean childInviteSuccess, String childInviteUrl, String addChildText, long color,
            kotlin.jvm.functions.Function1 onNameChange, kotlin.jvm.functions.Function1 onEmailChange, kotlin.jvm.functions.Function1 onPhoneChange,
            kotlin.jvm.functions.Function0 onInvite, kotlin.jvm.functions.Function0 onHide, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SettingsSheetsKt.AddChildSheet(childName, childEmail, childPhone, isInvitingChild, childInviteResult, childInviteSuccess, childInviteUrl,
                addChildText, color, onNameChange, onEmailChange, onPhoneChange, onInvite, onHide, composer, changed, 0);
    }

    /** The add-child sheet under its other name, on the project's composer. */
    public static void content(String childName, String childEmail, String childPhone, boolean isInvitingChild, String childInviteResult,
            boolean childInviteSuccess, String childInviteUrl, String addChildText, long color,
            kotlin.jvm.functions.Function1 onNameChange, kotlin.jvm.functions.Function1 onEmailChange, kotlin.jvm.functions.Function1 onPhoneChange,
            ja.a onInvite, ja.a onHide, e0.m_2 composer, int changed, int defaults) {
        AddChildSheet(childName, childEmail, childPhone, isInvitingChild, childInviteResult, childInviteSuccess, childInviteUrl, addChildText, color,
                onNameChange, onEmailChange, onPhoneChange, onInvite, onHide, e0.q_2.unwrap(composer), changed, defaults);
    }

    public static void EditNameSheet(String editFirstName, String editLastName, boolean isSavingName, String editNameError, long color,
            kotlin.jvm.functions.Function1 onFirstNameChange, kotlin.jvm.functions.Function1 onLastNameChange,
            kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onHide, androidx.compose.runtime.Composer composer, int changed) {
        SettingsSheetsKt.EditNameSheet(editFirstName, editLastName, isSavingName, editNameError, color,
                onFirstNameChange, onLastNameChange, onSave, onHide, composer, changed);
    }

    public static ImageVector getSearchIcon() {
        return SearchKt.getSearch(Icons.Filled.INSTANCE);
    }

    /** The go-live controls' switch-camera icon (material's Filled.Cameraswitch). */
    public static ImageVector getCameraSwitchIcon() {
        return androidx.compose.material.icons.filled.CameraswitchKt.getCameraswitch(Icons.Filled.INSTANCE);
    }

    /** The Resume and Go Live buttons' icon (material's Filled.PlayArrow). */
    public static ImageVector resumeIcon() {
        return androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }

    /** The Start Test button's icon (material's Filled.PlayCircle). */
    public static ImageVector startTestIcon() {
        return androidx.compose.material.icons.filled.PlayCircleKt.getPlayCircle(Icons.Filled.INSTANCE);
    }

    /** The form section that FormLambda's variant 1 restarts (FormSections.formSection). */
    public static void formSection(String title, String label, boolean checked, String value, long accent,
            kotlin.jvm.functions.Function1 onCheckedChange, kotlin.jvm.functions.Function1 onValueChange,
            functions.Callback onSave, functions.Callback onCancel, Object composer, int changed) {
        FormSections.formSection(title, label, checked, value, accent, onCheckedChange, onValueChange, onSave, onCancel, composer, changed);
    }
}
