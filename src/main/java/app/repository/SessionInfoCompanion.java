package app.repository;

public final class SessionInfoCompanion {
    /**
     * Always returns the shared GuestLiveGameSerializer.INSTANCE; nothing is built per call.
     */
    public final ac.b_2 serializer() {
        return GuestLiveGameSerializer.INSTANCE;
    }
}
