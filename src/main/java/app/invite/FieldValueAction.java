/*
 * A zero-argument action that reads two states and reports them through a two-argument callback,
 * in one of three shapes picked by index. Index 0 sends both string states after Ab.t_2.d1. Index
 * 1 sends the first string plus the second state's list, with each item passed through d1 and
 * dropped where x0 holds. Any other index sends the first string as is, and the second string or
 * null.
 */
package app.invite;

import U9.A_2;

import app.roster.ChatComponentsKt;

import e0.W;

import java.util.ArrayList;
import java.util.List;

public final class FieldValueAction implements ja.a {
    public final int index;
    public final ja.m_2 onResult;
    /**
     * Holds a String for every index; secondState holds a List of strings for index 1 and a String
     * otherwise, and a mismatch fails at the cast.
     */
    public final W firstState;
    public final W secondState;

    /** The same action from a plain two-argument function and the states under their invented names. */
    public FieldValueAction(functions.SuspendFunction2 onResult, composition.MutableState firstState, composition.MutableState secondState,
                            int index) {
        // A callback that already implements ja.m_2 is reused; any other callback is wrapped in a
        // lambda that forwards both arguments.
        this(onResult instanceof ja.m_2 ? (ja.m_2) onResult : (a, b) -> onResult.invoke(a, b), W.of(firstState), W.of(secondState), index);
    }

    public FieldValueAction(ja.m_2 onResult, W firstState, W secondState, int index) {
        this.index = index;
        this.onResult = onResult;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                this.onResult.invoke(Ab.t_2.d1((String) this.firstState.getValue()).toString(), Ab.t_2.d1((String) this.secondState.getValue()).toString());
                return A_2.a;
            }
            case 1: {
                List options = app.roster.ChatComponentsKtKt.getReactionOptions();
                String val1 = Ab.t_2.d1((String) this.firstState.getValue()).toString();
                Iterable<String> val2 = (List) this.secondState.getValue();

                // V9.r_2.n0(val2, 10) only sets the starting capacity, and the list still grows as
                // needed.
                ArrayList trimmedValues = new ArrayList(V9.r_2.n0(val2, 10));
                for (String it : val2) {
                    trimmedValues.add(Ab.t_2.d1(it).toString());
                }
                // Filtering runs on the d1 results rather than the raw items, and it keeps the
                // surviving items in their original order.
                ArrayList filteredValues = new ArrayList();
                for (Object trimmed : trimmedValues) {
                    if (!Ab.t_2.x0((String) trimmed)) {
                        filteredValues.add(trimmed);
                    }
                }
                this.onResult.invoke(val1, filteredValues);
                return A_2.a;
            }
            default: {
                String val1 = (String) this.firstState.getValue();
                String hint = Ab.t_2.d1((String) this.secondState.getValue()).toString();
                // Unlike the other branches, the first state is sent without d1 here; the second
                // becomes null whenever x0 holds for it.
                this.onResult.invoke(val1, Ab.t_2.x0(hint) ? null : hint);
                return A_2.a;
            }
        }
    }
}
