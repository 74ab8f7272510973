package app.bootstrap;

import androidx.activity.ComponentActivity;

import app.auth2.SessionTracker;
import app.repository.AuthRepository;
import app.streaming.StreamStateHolder;

import tv.privelor.appspace.MainActivity;

/**
 * 与页面上下文相关的回调
 */
public final class ActivityCallback implements
    f.b_2 {

    /**
     * 持有者<br>
     * 需要与 {@link ActivityCallback#kind} 作用绑定
     * <li>
     *     <ul>
     *         0: {@link MainActivity}
     *     </ul>
     * </li>
     */
    public final ComponentActivity owner;

    /**
     * 回调作用类型
     */
    public final int kind;

    public ActivityCallback(ComponentActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Both branches act on owner, not on the argument, so owner must match kind.
     */
    @Override
    public final void a(ComponentActivity activity) {
        switch (kind) {
            // Arrow cases do not fall through, so kind 0 never reaches the default branch.
            case 0 -> {
                final MainActivity mainActivity = (MainActivity) owner;
                // Keeps the three fields from being reassigned if this callback runs again for the
                // same activity.
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    // The value from d() must be a KnownKeysFactory; anything else throws
                    // ClassCastException here.
                    final AppComponent c = ((KnownKeysFactory) (StreamInfo) mainActivity.d()).component;
                    mainActivity.deepLinkManager = (StreamStateHolder) c.parserProvider.get();
                    mainActivity.authRepository = (AuthRepository) c.repositoryProvider.get();
                    mainActivity.sessionTracker = (SessionTracker) c.configProvider.get();
                }
            }
            // Every kind other than 0 is treated as a j.j_2 owner.
            default -> {
                final j.j_2 appCompatActivity = (j.j_2) owner;
                j.p_2 delegate = appCompatActivity.v();
                delegate.b();
                appCompatActivity.t.b.a("androidx:appcompat");
                delegate.e();
            }
        }
    }
}
