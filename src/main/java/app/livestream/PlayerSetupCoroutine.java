/*
 * Prepares playback of a stream URL on the view-model, on a live or a replay branch chosen by
 * isLive. It stamps lastUpdateMillis, clears the mute and fullscreen flags and tracks a
 * watch:player_setup_started event. It then cancels any earlier refresh job and, for replays only,
 * starts ArchiveRefreshCoroutine on the IO dispatcher. Finally it builds a player from the
 * view-model context, gives it a single HLS media source for streamUrl, attaches a
 * PlayerEventListener and stores the player in viewModel.player.
 */
package app.livestream;

import Eb.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.Pair;
import U9.Unit;
import kotlin.coroutines.Continuation;
import Z9.CoroutineSingletons;
import aa.SuspendLambda;
import app.auth2.AppDispatchers;
import app.auth2.EventTracker;
import app.player.HlsDataSourceFactory;
import ja.Function2;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.exoplayer.hls.HlsMediaSource;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PlayerSetupCoroutine extends SuspendLambda implements Function2 {

    public final WatchStreamViewModel viewModel;

    public final boolean isLive;

    public final String streamUrl;

    public PlayerSetupCoroutine(WatchStreamViewModel watchStreamViewModel, boolean z2, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = watchStreamViewModel;
        this.isLive = z2;
        this.streamUrl = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayerSetupCoroutine(this.viewModel, this.isLive, this.streamUrl, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u4.d_2.Q(obj);
        long jCurrentTimeMillis = System.currentTimeMillis();
        WatchStreamViewModel watchStreamViewModel = this.viewModel;
        watchStreamViewModel.lastUpdateMillis = jCurrentTimeMillis;
        watchStreamViewModel.isMuted = false;
        watchStreamViewModel.isFullscreen = false;
        Pair[] pairs = new Pair[5];
        pairs[0] = new Pair("event_id", watchStreamViewModel.eventId);
        pairs[1] = new Pair("source", "android");
        // The active playback id goes under exactly one key. With isLive true, live_id carries it
        // and archive_id is null; with isLive false it is the other way round, and branch reads
        // replay.
        String str = this.isLive ? watchStreamViewModel.activePlaybackId : null;
        pairs[2] = new Pair("live_id", str);
        pairs[3] = new Pair("archive_id", !this.isLive ? watchStreamViewModel.activePlaybackId : null);
        pairs[4] = new Pair("branch", this.isLive ? "live" : "replay");
        Map map = V9.F_2.X(pairs);
        EventTracker.track(watchStreamViewModel.telemetrics, "watch:player_setup_started", map, "watch", null, null, 24);
        WatchStreamViewModel watchStreamViewModel2 = this.viewModel;
        Job job = watchStreamViewModel2.refreshJob;
        // Cancelling first stops a refresh loop left by an earlier setup, so a switch to live
        // leaves none running and a replay runs only the new one.
        if (job != null) {
            job.cancel(null);
        }
        WatchStreamViewModel watchStreamViewModel3 = this.viewModel;
        if (!this.isLive) {
            // The refresh job is launched in viewModelScope, so it ends when the view-model is
            // cleared.
            watchStreamViewModel3.refreshJob = Eb.E_2.B(ViewModelKt.getViewModelScope(watchStreamViewModel3), AppDispatchers.io, null, new ArchiveRefreshCoroutine(watchStreamViewModel3, null), 2);
        }
        j2.o_2 builder = new j2.o_2(this.viewModel.context);
        f2.k.h(!builder.t);
        builder.j = 1;
        j2.A_2 player = builder.a();
        HlsDataSourceFactory dataSourceFactory = new HlsDataSourceFactory(7);
        n2.l mediaSource = new HlsMediaSource.Factory(dataSourceFactory).c(c2.w_2.b(this.streamUrl));
        player.E1();
        List<n2.l> mediaSources = Collections.singletonList(mediaSource);
        player.E1();
        player.s1(mediaSources);
        player.n1();
        if (this.isLive) {
            // Seek to the default (live edge) position of the current item
            player.H0(player.X0(), -9223372036854775807L, false);
        }
        player.u1(true);
        PlayerEventListener playerEventListener = new PlayerEventListener(this.viewModel);
        player.B.a(playerEventListener);
        // The player is published on the view-model only after its source and listener are in
        // place.
        this.viewModel.player = player;
        return Unit.INSTANCE;
    }
}
