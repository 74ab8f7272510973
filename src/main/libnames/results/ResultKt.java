// kotlin.ResultKt: checkResult is throwOnFailure
package results;

public final class ResultKt {
    private ResultKt() {
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
