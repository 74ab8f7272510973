package app.repository;

public final class ManifestCompanion {
    /**
     * Always returns the shared AcceptInviteResponseSerializer.INSTANCE; nothing is built per
     * call.
     */
    public final ac.b_2 serializer() {
        return AcceptInviteResponseSerializer.INSTANCE;
    }
}
