/*
 * Holds an action whose no-argument invoke moves onboarding to a step chosen by the which field,
 * which is fixed at construction. Each branch writes the chosen OnboardingStep through setValue on
 * $step$delegate and then calls clearState on the view model, in that order. Branch 1 first
 * records an analytics event. Any exception, including checked ones from JSONObject, is rethrown
 * through sneakyThrow without wrapping.
 */
package app.stream2;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import app.streaming.Analytics;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class OnboardingStartAction implements ja.a {
    public final int which;
    public final OnboardingViewModel $viewModel;
    public final e0.W $step$delegate;

    public OnboardingStartAction(OnboardingViewModel onboardingViewModel, e0.W mutableState, int which) {
        this.which = which;
        this.$viewModel = onboardingViewModel;
        this.$step$delegate = mutableState;
    }

    @Override // ja.a
    public final Object invoke() {
        try {
            switch (this.which) {
                // Branch 0 and any unlisted value, handled by default, both return to WELCOME.
                case 0:
                    {
                        this.$step$delegate.setValue(OnboardingStep.WELCOME);
                        this.$viewModel.clearState();
                        return U9.A_2.a;
                    }
                case 1:
                    {
                        // The property map is converted to a JSONObject, and an empty map is sent
                        // as null rather than as an empty object.
                        Map properties = B.a.r("vertical", "stream");
                        JSONObject json;
                        if (!properties.isEmpty()) {
                            json = new JSONObject();
                            for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
                                String key = (String) entry.getKey();
                                Object value = entry.getValue();
                                // JSONObject.put with a null value removes the key, so nulls
                                // become JSONObject.NULL to keep the key present.
                                if (value == null) {
                                    value = JSONObject.NULL;
                                }
                                json.put(key, value);
                            }
                        } else {
                            json = null;
                        }
                        MixpanelAPI mixpanel = Analytics.getMixpanel();
                        // Without an analytics client the event is dropped, but the step still
                        // advances to CREATE.
                        if (mixpanel != null) {
                            mixpanel.track("Onboarding Started", json);
                        }
                        this.$step$delegate.setValue(OnboardingStep.CREATE);
                        this.$viewModel.clearState();
                        return U9.A_2.a;
                    }
                case 2:
                    {
                        this.$step$delegate.setValue(OnboardingStep.SIGN_IN);
                        this.$viewModel.clearState();
                        return U9.A_2.a;
                    }
                default:
                    {
                        this.$step$delegate.setValue(OnboardingStep.WELCOME);
                        this.$viewModel.clearState();
                        return U9.A_2.a;
                    }
            }
        } catch (Throwable thrown) {
            // Written as a throw so the compiler treats this path as ending; sneakyThrow itself
            // never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
