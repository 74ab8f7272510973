/*
 * Fills a Ktor HeadersBuilder for a service request: the anon key from SupabaseProvider goes under
 * apikey, and the held token goes into a Bearer Authorization value. Which extra headers are added
 * depends on case_index.
 */
package app.repository;

import io.ktor.http.HeadersBuilder;

import kotlin.jvm.functions.Function1;

// Adds the API key and bearer token headers; every mode except 1 also asks for an upsert.
public final class AuthHeadersInitializer implements Function1<HeadersBuilder, kotlin.Unit> {
    public final int case_index;
    public final EdgeFunctionClient client;
    public final String token;

    public AuthHeadersInitializer(EdgeFunctionClient client, String token, int case_index) {
        this.case_index = case_index;
        this.client = client;
        this.token = token;
    }

    @Override public final kotlin.Unit invoke(HeadersBuilder headers) {
        // The branch is picked by case_index alone. For example, 0, 2 or -1 all add three headers,
        // and only 1 adds two.
        switch(this.case_index) {
        case 1:
            // HeadersBuilder.append adds a value instead of replacing one, so a header that is
            // already present ends up with a second value.
            headers.append("apikey", SupabaseProvider.getAnonKey());
            // The token is joined as it is, so a null token gives the text "Bearer null" under
            // Java string concatenation.
            headers.append("Authorization", "Bearer " + this.token);
            return U9.A_2.a;
        case 0:
            headers.append("apikey", SupabaseProvider.getAnonKey());
            headers.append("Authorization", "Bearer " + this.token);
            headers.append("x-upsert", "true");
            return U9.A_2.a;
        default:
            headers.append("apikey", SupabaseProvider.getAnonKey());
            headers.append("Authorization", "Bearer " + token);
            headers.append("x-upsert", "true");
            return U9.A_2.a;
        }
    }
}
