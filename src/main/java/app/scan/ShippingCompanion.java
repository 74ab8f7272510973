/*
 * serializer() returns the shared InviteRequestBody.INSTANCE; the class holds no state.
 */
package app.scan;

import app.core.Serializer;

public final class ShippingCompanion {
    public final Serializer serializer() {
        return InviteRequestBody.INSTANCE;
    }
}
