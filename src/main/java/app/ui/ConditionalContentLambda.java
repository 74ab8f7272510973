/*
 * Picks one of two composables at call time from the isCompact flag fixed at construction. When
 * compact it shows ScreenComponents.ContentList over the stored items and callback; otherwise it
 * shows ScreenComponents.ModeSwitcher for the stored mode. Each branch is wrapped in V with its
 * own key and closed with p(false).
 */
package app.ui;

import java.util.List;

import app.screen.ScreenComponents;
import kotlin.jvm.functions.Function1;

public final class ConditionalContentLambda implements ja.m_2 {
    public final boolean isCompact;
    public final ContentSlot content;
    /**
     * Declared as Object but only ever assigned the List from the constructor, so the cast back to
     * List before ContentList holds.
     */
    public final Object items;
    public final Function1 callback;
    public final int mode;

    public ConditionalContentLambda(boolean isCompact, ContentSlot content, List items, Function1 callback, int mode) {
        this.isCompact = isCompact;
        this.content = content;
        this.items = items;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        e0.m_2 composer = (e0.m_2) composerArg;
        int _changed = ((Number) changedArg).intValue();
        if ((_changed & 3) == 2 && ((e0.q_2) composer).C()) ((e0.q_2) composer).P();
        else {
            if (isCompact) {
                ((e0.q_2) composer).V(0x214029C9);
                ScreenComponents.ContentList(content, (List) items, callback, (e0.q_2) composer, 0);
                ((e0.q_2) composer).p(false);
            } else {
                ((e0.q_2) composer).V(0x2143E9D1);
                ScreenComponents.ModeSwitcher(mode, null, q0.b_2.u,
                        q0.o_2.b, (e0.q_2) composer, 0x0DB0);
                ((e0.q_2) composer).p(false);
            }
        }
        return U9.A_2.a;
    }
}
