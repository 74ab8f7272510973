// kotlin.collections.CollectionsKt: n0 is collectionSizeOrDefault
package V9;

public final class r_2 {
    private r_2() {
    }

    public static int n0(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
