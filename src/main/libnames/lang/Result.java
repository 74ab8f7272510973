// kotlin.Result, under an invented name: box is Result.box-impl (see U9.n_2)
package lang;

public final class Result {
    private Result() {
    }

    public static Object box(Object value) {
        return U9.n_2.box(value);
    }
}
