// R8-merged: the lazily built icon field of material-icons-extended's Icons.Filled.AddPhotoAlternate as a_2 (an ImageVector under the project's name)
package X;

public final class d_2 {
    public static D0.f_2 a_2;

    private d_2() {
    }
}
