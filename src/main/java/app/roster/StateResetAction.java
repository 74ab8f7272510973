/*
 * A no-argument action that writes one fixed value into a shared e0.W state holder, chosen by
 * kind. The value is null, Boolean.TRUE or Boolean.FALSE, or the action calls AlbumIcons.setFlag
 * with false, or toggles the current Boolean. Many kinds write the same value, so one class serves
 * many callers, each with its own kind number. The holder is shared with whoever created the
 * action, so each invoke is visible to every other reader of that state.
 */
package app.roster;

public final class StateResetAction implements ja.a {

        public final e0.W state;
        /**
         * Kinds 0, 1, 3, 5, 11, 12, 24 and 25 write null, and kinds 2, 6, 8, 13, 15, 19, 21 and 26
         * write TRUE. Kinds 4, 7, 9, 10, 14, 16, 17, 18, 20, 22 and 27, and any kind above 28 or
         * below 0, write FALSE. Kind 23 calls AlbumIcons.setFlag, and kind 28 toggles.
         */
        public final int kind;

        public StateResetAction(e0.W mutableState, int kind) {
            this.kind = kind;
            this.state = mutableState;
        }

        /** The same action over a Compose state that Kotlin callers hold. */
        public StateResetAction(androidx.compose.runtime.MutableState<?> mutableState, int kind) {
            // Converts the Compose state through e0.W.of, then runs the first constructor, so both
            // constructors fill the same two fields.
            this(e0.W.of(mutableState), kind);
        }

        @Override
        public final Object invoke() {
            switch (this.kind) {
                case 0: {
                    // Null empties the holder, so every reader of this state must accept null.
                    this.state.setValue(null);
                    return U9.A_2.a;
                }
                case 1: {
                    this.state.setValue(null);
                    return U9.A_2.a;
                }
                case 2: {
                    this.state.setValue(Boolean.TRUE);
                    return U9.A_2.a;
                }
                case 3: {
                    this.state.setValue(null);
                    return U9.A_2.a;
                }
                case 4: {
                    this.state.setValue(Boolean.FALSE);
                    return U9.A_2.a;
                }
                case 5: {
                    this.state.setValue(null);
                    return U9.A_2.a;
                }
                case 6: {
                    this.state.setValue(Boolean.TRUE);
                    return U9.A_2.a;
                }
                case 7: {
                    this.state.setValue(Boolean.FALSE);
                    return U9.A_2.a;
                }
                case 8: {
                    this.state.setValue(Boolean.TRUE);
                    return U9.A_2.a;
                }
                case 9: {
                    this.state.setValue(Boolean.FALSE);
                    return U9.A_2.a;
                }
                case 10: {
                    this.state.setValue(Boolean.FALSE);
                    return U9.A_2.a;
                }
                case 11: {
                    this.state.setValue(null);
                    return U9.A_2.a;
                }
                case 12: {
                    this.state.setValue(null);
                    return U9.A_2.a;
                }
                case 13: {
                    this.state.setValue(Boolean.TRUE);
                    return U9.A_2.a;
                }
                case 14: {
                    this.state.setValue(Boolean.FALSE);
                    return U9.A_2.a;
                }
                case 15: {
                    this.state.setValue(Boolean.TRUE);
                    return U9.A_2.a;
                }
                case 16: {
                    this.state.setValue(Boolean.FALSE);
                    return U9.A_2.a;
                }
                case 17: {
                    this.state.setValue(Boolean.FALSE);
                    return U9.A_2.a;
                }
                case 18: {
                    this.state.setValue(Boolean.FALSE);
                    return U9.A_2.a;
                }
                case 19: {
                    this.state.setValue(Boolean.TRUE);
                    return U9.A_2.a;
                }
                case 20: {
                    this.state.setValue(Boolean.FALSE);
                    return U9.A_2.a;
                }
                case 21: {
                    this.state.setValue(Boolean.TRUE);
                    return U9.A_2.a;
                }
                case 22: {
                    this.state.setValue(Boolean.FALSE);
                    return U9.A_2.a;
                }
                case 23: {
                    // Unlike the kinds that write FALSE directly, this one goes through
                    // AlbumIcons.setFlag instead of calling setValue.
                    AlbumIcons.setFlag(this.state, false);
                    return U9.A_2.a;
                }
                case 24: {
                    this.state.setValue(null);
                    return U9.A_2.a;
                }
                case 25: {
                    this.state.setValue(null);
                    return U9.A_2.a;
                }
                case 26: {
                    this.state.setValue(Boolean.TRUE);
                    return U9.A_2.a;
                }
                case 27: {
                    this.state.setValue(Boolean.FALSE);
                    return U9.A_2.a;
                }
                case 28: {
                    // Toggle the flag.
                    e0.W state = this.state;
                    // The holder must contain a Boolean here, because a null left by one of the
                    // null-writing kinds would fail when unboxed. TRUE becomes FALSE, and FALSE
                    // becomes TRUE.
                    state.setValue(((Boolean) state.getValue()) == false);
                    return U9.A_2.a;
                }
                default: {
                    // Kinds 29 and above, and negative kinds, end up here and write FALSE.
                    this.state.setValue(Boolean.FALSE);
                    return U9.A_2.a;
                }
            }
        }
    }
