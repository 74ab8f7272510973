// R8-merged: kotlin.collections' createListBuilder() as I, build(builder) as C mapOf(pair) and listOf(element) as U
package H0;

import kotlin.collections.CollectionsKt;

public final class c_2 {
    private c_2() {
    }

    /** androidx.compose.material.MaterialThemeKt: MaterialTheme(colors, typography, shapes, content). */
    @SuppressWarnings("unchecked")
    public static void o(androidx.compose.material.Colors colors, androidx.compose.material.Typography typography,
                         androidx.compose.material.Shapes shapes, Object content, Object composer, int changed) {
        androidx.compose.material.MaterialThemeKt.MaterialTheme(colors, typography, shapes,
                (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) m0.a.slot(content),
                e0.q_2.unwrap(composer), changed, 0);
    }

    /** Stripe's CVC recollection screen, field and header (stand-ins in stubs/stripe, K8.CvcRecollectionUi). */
    public static void l(String lastFour, boolean isTestMode, String cvc, Object onViewAction, Object composer, int changed) {
        K8.CvcRecollectionUi.screen(lastFour, isTestMode, cvc, onViewAction, composer);
    }

    public static void j(String lastFour, boolean enabled, String cvc, Object onCvcChanged, Object composer, int changed) {
        K8.CvcRecollectionUi.field(lastFour, enabled, cvc, onCvcChanged, composer);
    }

    public static void m(Object composer, int changed) {
        K8.CvcRecollectionUi.header(composer);
    }

    public static W9.b_2 I() {
        return new W9.b_2(CollectionsKt.createListBuilder());
    }

    public static java.util.Map U(kotlin.Pair pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }

    public static <T> java.util.List<T> U(T element) {
        return CollectionsKt.listOf(element);
    }

    public static W9.b_2 C(W9.b_2 builder) {
        return new W9.b_2(CollectionsKt.build(builder.list));
    }
}
