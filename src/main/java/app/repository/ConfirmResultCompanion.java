/*
 * Returns the shared PublicFeedRequestSerializer.INSTANCE on each call and keeps no state.
 */
package app.repository;

public final class ConfirmResultCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PublicFeedRequestSerializer.INSTANCE;
    }
}
