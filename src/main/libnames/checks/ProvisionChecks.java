// dagger.internal.Preconditions.checkNotNullFromProvides, under an invented name
package checks;

public final class ProvisionChecks {
    private ProvisionChecks() {
    }

    public static <T> T checkProvided(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }
}
