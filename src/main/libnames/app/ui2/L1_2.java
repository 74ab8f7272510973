// R8-merged material3: ButtonKt.TextButton as g, ButtonKt.Button as b, DividerKt.HorizontalDivider as c, SwitchDefaults.colors as j (compiled forms with the masks)
package app.ui2;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class L1_2 {
    private static final MethodHandle HORIZONTAL_DIVIDER = libnames.Mh.find(DividerKt.class, "HorizontalDivider-9IZ8Weo", void.class,
            Modifier.class, float.class, long.class, Composer.class, int.class, int.class);

    private static final MethodHandle SWITCH_COLORS;

    static {
        Class<?>[] params = new Class<?>[20];
        java.util.Arrays.fill(params, 0, 16, long.class);
        params[16] = Composer.class;
        params[17] = int.class;
        params[18] = int.class;
        params[19] = int.class;
        try {
            SWITCH_COLORS = java.lang.invoke.MethodHandles.publicLookup().findVirtual(SwitchDefaults.class, "colors-V1nXRL4",
                    java.lang.invoke.MethodType.methodType(SwitchColors.class, params)).bindTo(SwitchDefaults.INSTANCE);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("SwitchDefaults.colors", e);
        }
    }

    private L1_2() {
    }

    /** The first four colours (checked thumb and track, checked border and icon); the others take their defaults. */
    public static SwitchColors j(long checkedThumbColor, long checkedTrackColor, long checkedBorderColor, long checkedIconColor,
                                 Object composer, int defaults) {
        return (SwitchColors) libnames.Mh.call(SWITCH_COLORS, checkedThumbColor, checkedTrackColor, checkedBorderColor,
                checkedIconColor, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, e0.q_2.unwrap(composer), 0, 0,
                defaults);
    }

    /** ButtonKt.Button, the filled button, in the same compiled form as g. */
    @SuppressWarnings("unchecked")
    public static void b(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
                         Object border, Object contentPadding, Object interactionSource, Object content, Object composer,
                         int changed, int defaults) {
        ButtonKt.Button((Function0<kotlin.Unit>) onClick, modifier == null ? null : q0.r_2.unwrap(modifier), enabled,
                (Shape) shape, (ButtonColors) colors, (ButtonElevation) elevation, (BorderStroke) border,
                (PaddingValues) contentPadding, (MutableInteractionSource) interactionSource,
                (Function3) m0.a.slot(content), e0.q_2.unwrap(composer), changed, defaults);
    }

    @SuppressWarnings("unchecked")
    public static void g(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
                         Object border, Object contentPadding, Object interactionSource, Object content, Object composer,
                         int changed, int defaults) {
        ButtonKt.TextButton((Function0<kotlin.Unit>) onClick, modifier == null ? null : q0.r_2.unwrap(modifier), enabled,
                (Shape) shape, (ButtonColors) colors, (ButtonElevation) elevation, (BorderStroke) border,
                (PaddingValues) contentPadding, (MutableInteractionSource) interactionSource,
                (Function3) m0.a.slot(content), e0.q_2.unwrap(composer), changed, defaults);
    }

    public static void c(Modifier modifier, float thickness, long color, Object composer, int changed, int defaults) {
        libnames.Mh.call(HORIZONTAL_DIVIDER, modifier == null ? null : q0.r_2.unwrap(modifier), thickness, color,
                e0.q_2.unwrap(composer), changed, defaults);
    }

    private static final MethodHandle ALERT_DIALOG = libnames.Mh.find(androidx.compose.material3.AndroidAlertDialog_androidKt.class,
            "AlertDialog-Oix01E0", void.class, Function0.class, kotlin.jvm.functions.Function2.class, Modifier.class,
            kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function2.class,
            kotlin.jvm.functions.Function2.class, Shape.class, long.class, long.class, long.class, long.class, float.class,
            androidx.compose.ui.window.DialogProperties.class, Composer.class, int.class, int.class, int.class);

    private static final MethodHandle ICON_BUTTON = libnames.Mh.find(androidx.compose.material3.IconButtonKt.class, "IconButton",
            void.class, Function0.class, Modifier.class, boolean.class, androidx.compose.material3.IconButtonColors.class,
            MutableInteractionSource.class, kotlin.jvm.functions.Function2.class, Composer.class, int.class, int.class);

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, colours, elevation, properties). */
    public static void a(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title,
                         Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
                         long textContentColor, float tonalElevation, Object properties, Object composer, int changed,
                         int changed1, int defaults) {
        libnames.Mh.call(ALERT_DIALOG, onDismiss, m0.a.slot(confirmButton), modifier == null ? null : q0.r_2.unwrap((Modifier) modifier),
                m0.a.slot(dismissButton), m0.a.slot(icon), m0.a.slot(title), m0.a.slot(text), shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, tonalElevation, properties, e0.q_2.unwrap(composer), changed, changed1, defaults);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    public static void d(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content,
                         Object composer, int changed, int defaults) {
        libnames.Mh.call(ICON_BUTTON, onClick, modifier == null ? null : q0.r_2.unwrap((Modifier) modifier), enabled, colors,
                interactionSource, m0.a.slot(content), e0.q_2.unwrap(composer), changed, defaults);
    }

    /** The locale that material3's pickers format with: the first locale of the current configuration. */
    public static java.util.Locale k(Object composer) {
        android.content.res.Configuration configuration = (android.content.res.Configuration) e0.q_2.unwrap(composer)
                .consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
        java.util.Locale locale = androidx.core.os.ConfigurationCompat.getLocales(configuration).get(0);
        return locale != null ? locale : java.util.Locale.getDefault();
    }
}
