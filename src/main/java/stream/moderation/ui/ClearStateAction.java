/*
 * Writes null into one of three StreamViewModel state holders, chosen by kind, and returns A_2.a.
 */
package stream.moderation.ui;

import U9.A_2;

/**
 * ClearStateAction — clears one of the view model's moderation dialog states.
 */
public final class ClearStateAction implements ja.a {
    public final StreamViewModel viewModel;
    public final int kind; // 0 and 3 = block, 1 and 4 = report, otherwise hide

    public ClearStateAction(StreamViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // ModerationMenuItems passes 3, 4 and 5. 3 clears blockState and 4 clears reportState. 5,
        // like 2 or any unlisted value, falls to the default and clears hideState. Kinds 0 and 3
        // behave the same, as do 1 and 4.
        switch (kind) {
            case 0:
                viewModel.blockState.setValue(null);
                break;
            case 1:
                viewModel.reportState.setValue(null);
                break;
            case 3:
                viewModel.blockState.setValue(null);
                break;
            case 4:
                viewModel.reportState.setValue(null);
                break;
            case 2:
            default:
                viewModel.hideState.setValue(null);
                break;
        }
        return A_2.a;
    }
}
