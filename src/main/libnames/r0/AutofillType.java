// androidx.compose.ui.autofill.AutofillType (an enum, so held): the autofill kinds the form fields name
package r0;

public final class AutofillType {
    public static final AutofillType SmsOtpCode = new AutofillType(androidx.compose.ui.autofill.AutofillType.SmsOtpCode);
    public static final AutofillType PhoneNumberNational = new AutofillType(androidx.compose.ui.autofill.AutofillType.PhoneNumberNational);

    public final androidx.compose.ui.autofill.AutofillType real;

    public AutofillType(androidx.compose.ui.autofill.AutofillType real) {
        this.real = real;
    }
}
