package app.payment;

/** The payment form's string resources, under the app's resource table. */
public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int cv2 = tv.privelor.appspace.R.string.cv2;
        public static final int cvc_confirm_button = tv.privelor.appspace.R.string.cvc_confirm_button;
        public static final int cvc_confirm_desc = tv.privelor.appspace.R.string.cvc_confirm_desc;
        public static final int form_use_case_card_number_label = tv.privelor.appspace.R.string.form_use_case_card_number_label;
        public static final int stripe_google_pay_message_card_with_any_wallet = tv.privelor.appspace.R.string.stripe_google_pay_message_card_with_any_wallet;
        public static final int stripe_google_pay_message_card_with_wallet = tv.privelor.appspace.R.string.stripe_google_pay_message_card_with_wallet;
        public static final int stripe_google_pay_message_card_without_any_wallet = tv.privelor.appspace.R.string.stripe_google_pay_message_card_without_any_wallet;
        public static final int stripe_google_pay_message_card_without_wallet = tv.privelor.appspace.R.string.stripe_google_pay_message_card_without_wallet;
        public static final int stripe_invalid_cvc = tv.privelor.appspace.R.string.stripe_invalid_cvc;
        public static final int stripe_paymentsheet_ach_save_mandate_prenote = tv.privelor.appspace.R.string.stripe_paymentsheet_ach_save_mandate_prenote;
    }
}
