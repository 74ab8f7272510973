// R8-merged: the lazily built icon field of material-icons-extended's Icons.Filled.AddPhotoAlternate as a_2 (an ImageVector under the project's name);
// activity's PickVisualMediaRequest(mediaType) as b
package X;

public final class d_2 {
    public static D0.f_2 a_2;

    public static androidx.activity.result.PickVisualMediaRequest b(
            androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType) {
        return androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(mediaType);
    }

    private d_2() {
    }
}
