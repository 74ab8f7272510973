/*
 * Wraps AuthRepository.clear as a no-argument action that empties the repository and then returns
 * U9.A_2.a.
 */
package app.repository;

public final class ActionInvoker implements ja.a {
    public final int mode;
    public final AuthRepository au;

    public ActionInvoker(AuthRepository au, int mode) {
        this.mode = mode;
        this.au = au;
    }

    @Override public final Object invoke() {
        // Mode 0 and every other mode take the same steps, so the value of mode never changes the
        // outcome.
        switch (this.mode) {
        case 0:
            this.au.clear();
            return U9.A_2.a;
        default:
            this.au.clear();
            return U9.A_2.a;
        }
    }
}
