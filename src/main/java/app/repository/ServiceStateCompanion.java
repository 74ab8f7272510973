/*
 * Returns the shared AcceptInviteBodySerializer.INSTANCE on each call and keeps no state.
 */
package app.repository;

public final class ServiceStateCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AcceptInviteBodySerializer.INSTANCE;
    }
}
