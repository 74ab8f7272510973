// androidx.compose.runtime.Composer.Companion: a stands for Composer.Empty, the marker of an empty slot (e0.q_2.L() hands
// it out in Empty's place, so that the files may hold it as an e0.Q_2)
package e0;

public final class l {
    public static final Q_2 a = Q_2.INSTANCE;

    private l() {
    }
}
