/*
 * Adapts a stored Function1 into one that takes a CardScanSheetResult, passes both to
 * PlaybackToken.onScanResult and returns Unit; an argument of any other type fails the cast.
 */
package app.scan;

import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult;

import lang.Unit;

import kotlin.jvm.functions.Function1;

public final class ScanResultCallbackAdapter implements Function1 {
    public final Function1 callback;

    public ScanResultCallbackAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlaybackToken.onScanResult(this.callback, (CardScanSheetResult) obj);
        return Unit.INSTANCE;
    }
}
