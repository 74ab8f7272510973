package app.repository;

public final class ConfirmResultCompanion {
    /**
     * Always returns the shared PublicFeedRequestSerializer.INSTANCE; nothing is built per call.
     */
    public final ac.b_2 serializer() {
        return PublicFeedRequestSerializer.INSTANCE;
    }
}
