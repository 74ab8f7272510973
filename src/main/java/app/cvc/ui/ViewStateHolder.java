/*
 * Immutable holder for one g.d_2 state value, fixed at construction.
 */
package app.cvc.ui;

public final class ViewStateHolder {
    public final g.d_2 state;

    public ViewStateHolder(g.d_2 state) {
        this.state = state;
    }
}
