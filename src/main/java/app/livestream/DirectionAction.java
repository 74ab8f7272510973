/*
 * Turns a fixed direction code into a unit step, passed to onMove as (dx, dy) on each invoke.
 */
package app.livestream;

import ja.Function0;
import ja.Function2;
import U9.Unit;

public final class DirectionAction implements Function0 {

    public final int direction;

    public final Function2 onMove;

    public DirectionAction(Function2 function2, int i2) {
        this.direction = i2;
        this.onMove = function2;
    }

    @Override
    public final Object invoke() {
        // Each case passes a unit step along one of the two axes
        switch (this.direction) {
            case 0:
                this.onMove.invoke(-1, 0);
                break;
            case 1:
                this.onMove.invoke(1, 0);
                break;
            case 2:
                this.onMove.invoke(0, -1);
                break;
            // Catches every value except 0, 1 and 2, including negatives and numbers above 3, and
            // moves +1 on the second axis.
            default:
                this.onMove.invoke(0, 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
