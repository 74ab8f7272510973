/*
 * Click callback built by BlockStreamerButton. It clears one view model state and hands a new
 * moderation action for the stored streamer id to E_2.B with the stored scope. The action object
 * is created fresh on every invoke, with null as its third constructor argument.
 */
package stream.moderation.ui;

import Eb.E_2;

import Jb.c_2;

import U9.A_2;

/**
 * LaunchBlockAction — clears the block (kind 0) or report (otherwise) state
 * and launches the matching coroutine.
 */
public final class LaunchBlockAction implements ja.a {
    public final StreamViewModel viewModel;
    public final c_2 scope;
    public final String streamerId;
    /**
     * 0 selects blockState and BlockStreamerAction; any other value selects reportState and
     * ReportStreamAction.
     */
    public final int kind;

    public LaunchBlockAction(StreamViewModel viewModel,
                             c_2 scope,
                             String streamerId,
                             int kind) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.streamerId = streamerId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                StreamViewModel vm = viewModel;
                // The state is set to null before E_2.B is called, so it is already cleared when
                // the launch call begins.
                vm.blockState.setValue(null);
                BlockStreamerAction launchAction =
                        new BlockStreamerAction(vm, streamerId, null);
                E_2.B(scope, null, null, launchAction, 3);
                break;
            }
            default: {
                StreamViewModel vm = viewModel;
                vm.reportState.setValue(null);
                ReportStreamAction launchAction =
                        new ReportStreamAction(vm, streamerId, null);
                E_2.B(scope, null, null, launchAction, 3);
                break;
            }
        }
        return A_2.a;
    }
}
