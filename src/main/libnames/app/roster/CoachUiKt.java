// androidx.compose.material.icons Icons.Filled.Share, under the R8-merged class the invite screen reads it from
package app.roster;

public final class CoachUiKt {
    public static D0.f_2 shareIcon() {
        return new D0.f_2(MaterialNamesKt.getShareIcon());
    }
}
