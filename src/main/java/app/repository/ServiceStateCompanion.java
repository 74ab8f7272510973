package app.repository;

public final class ServiceStateCompanion {
    /**
     * Always returns the shared AcceptInviteBodySerializer.INSTANCE; nothing is built per call.
     */
    public final ac.b_2 serializer() {
        return AcceptInviteBodySerializer.INSTANCE;
    }
}
