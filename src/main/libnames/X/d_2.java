// R8-merged: the lazily built icon field of material-icons-extended's Icons.Filled.AddPhotoAlternate as a_2 (an ImageVector under the project's name);
// Outlined.FitnessCenter as x(); activity's PickVisualMediaRequest(mediaType) as b; zxing's QRCodeWriter.encode as w; navigation-compose's rememberNavController as C; a close IconButton as f
package X;

public final class d_2 {
    public static D0.f_2 a_2;

    /** Icons.Outlined.FitnessCenter (material-icons-extended). */
    public static D0.f_2 x() {
        return new D0.f_2(androidx.compose.material.icons.outlined.FitnessCenterKt.getFitnessCenter(
                androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }

    public static androidx.activity.result.PickVisualMediaRequest b(
            androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType) {
        return androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(mediaType);
    }

    /** zxing's QRCodeWriter().encode(contents, QR_CODE, width, height, hints). */
    public static com.google.zxing.common.BitMatrix w(String contents, int width, int height,
            java.util.Map<com.google.zxing.EncodeHintType, ?> hints) throws com.google.zxing.WriterException {
        return new com.google.zxing.qrcode.QRCodeWriter().encode(contents, com.google.zxing.BarcodeFormat.QR_CODE, width, height, hints);
    }

    private d_2() {
    }

    /** A close icon button that runs onClick (compiled form: composer and changed mask). */
    @SuppressWarnings("unchecked")
    public static void f(kotlin.jvm.functions.Function0<?> onClick, androidx.compose.ui.Modifier modifier, Object composer, int changed) {
        CloseIconButtonKt.CloseIconButton((kotlin.jvm.functions.Function0<kotlin.Unit>) onClick, modifier, e0.q_2.unwrap(composer), changed);
    }

    /** navigation-compose's rememberNavController(navigators). */
    @SuppressWarnings("unchecked")
    public static androidx.navigation.NavHostController C(androidx.navigation.Navigator<?>[] navigators, Object composer) {
        return androidx.navigation.compose.NavHostControllerKt.rememberNavController(
                (androidx.navigation.Navigator<? extends androidx.navigation.NavDestination>[]) navigators,
                e0.q_2.unwrap(composer), 0);
    }
    /** The cached Filled.PersonSearch vector, built on first use by its caller. */
    public static D0.f_2 d;
}
