package app.cvc.ui;

import K8.C_2;
import K8.CvcRecollectionViewAction;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity;

import kotlin.Unit;

/**
 * The CVC sheet's callbacks on its activity: 2, the sheet dismissed, is a back press to the view model.
 */
public final class ActivityCallback implements ja.a {
    public final CvcRecollectionActivity activity;
    public final int kind;

    public ActivityCallback(CvcRecollectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((C_2) activity.S.getValue()).handleViewAction(CvcRecollectionViewAction.OnBackPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}
