/*
 * Returns the shared GuestLiveGameSerializer.INSTANCE on each call and keeps no state.
 */
package app.repository;

public final class SessionInfoCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return GuestLiveGameSerializer.INSTANCE;
    }
}
