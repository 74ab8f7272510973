/*
 * Returns the shared AcceptInviteResponseSerializer.INSTANCE on each call and keeps no state.
 */
package app.repository;

public final class ManifestCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AcceptInviteResponseSerializer.INSTANCE;
    }
}
