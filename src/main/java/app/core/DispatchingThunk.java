/*
 * A single Callback whose invoke runs one of many behaviors chosen by kind, casting payload to the
 * type that behavior expects. Kinds 0 to 28 each have a case, and any other kind goes to the
 * default branch. Behaviors include launching IO coroutines on a view model's scope, and inflating
 * view bindings that require a child view. Others make compare-and-set state updates or build
 * descriptors and maps. A payload of the wrong type for its kind throws ClassCastException.
 * Branches run only for side effects return Unit.INSTANCE.
 */
package app.core;

import session.Authenticated;
import session.Failure;
import session.Pending;
import session.SessionRefresher;

import coroutines.CoroutineBuilders;

import flow.MutableStateFlow;
import flow.SelectionFlow;

import filters.EventFilter;

import base.ByteChannel;
import base.Unit;

import collections.CollectionUtils;
import collections.MapKt;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.android.ui.core.cardscan.CardScanActivity;

import serialization.Encoding;

import review.ReviewRequestResponse;

import app.auth2.AppDispatchers;

import app.ui.stats.LoadPlayersCoroutine;
import app.ui.stats.StatsViewModel;

import app.solrano.SolraNoUiState;
import app.solrano.LoadTeamData;
import app.solrano.TeamViewModel;
import app.solrano.StreamViewModel;

import obvarel.ObvaRelViewModel;

import app.ui.dropdown.DropdownState;
import app.ui.dropdown.StateHolder;
import app.ui.dropdown.ViewFinder;

import app.livestream.StreamTestViewModel;

import app.eligibility.EligibleNetworks;

import actions.ActionSource;

import auth.AuthHolder;

import checkout.CheckoutEvent;
import checkout.CheckoutService;
import checkout.CheckoutViewModel;

import io.ktor.client.engine.okhttp.OkHttpEngineKt;
import io.ktor.http.cio.CIOHeaders;
import io.ktor.http.content.OutgoingContent;
import io.ktor.util.cio.FileChannelsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import callbacks.Callback;

import cardscan.CardScanBinding;

import holders.ValueHolder;

import lists.ListEntry;

import providers.ProviderHolder;
import providers.WrappedResult;

import data.InboxRepository;
import data.MapFactory;
import data.SessionHolder;

import settings.Settings;

import toggles.BooleanHolder;

import screens.AuthenticatedContent;
import screens.ContentStudioUiState;
import screens.EventDetailState;
import screens.InboxSummary;
import screens.PendingContent;
import screens.PrefsHost;
import screens.SavedPaymentMutator;

import selection.SelectionState;

import profile.ProfileRepository;

import handles.Closeable;

import sessionstate.SessionState;

import registry.PaymentMethodRegistry;

import payments.PaymentHost;

import paymenttypes.PaymentTypeKey;

import entries.Entry;

import resolution.Resolved;

import util.Packer;

import descriptors.DescriptorKinds;
import descriptors.Descriptor;
import descriptors.ReadContext;

import bindings.ProgressBinding;

public final class DispatchingThunk implements Callback
{
    /**
     * Fixed at construction. Values 0 to 28 select their own case, and every other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * The object the selected branch casts and acts on. Its runtime type must match that branch.
     */
    public final Object payload;

    public DispatchingThunk(int kind, Object payload)
    {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke()
    {
        // The shared return value of every side-effect-only branch.
        Unit unit = Unit.INSTANCE;
        Object obj = payload;
        switch (kind)
        {
            // The payload must be a SavedPaymentMutator whose flow is a SelectionFlow. A null
            // selection yields null networks, and instanceof on null gives false.
            default:
                SelectionState selectionState = (SelectionState) ((SelectionFlow) ((SavedPaymentMutator) obj).flow).getValue();
                return (selectionState != null ? selectionState.networks : null)
                        instanceof EligibleNetworks;

            case 0:
                ConfigSerializer config = (ConfigSerializer) obj;
                // Builds a struct descriptor under a fixed serial name with an empty ReadContext
                // array. The element details are left to the LazyDescriptor wrapping config with
                // tag 0.
                return Packer.buildDescriptor("io.github.jan.supabase.auth.providers.builtin.DefaultAuthProvider.Config", DescriptorKinds.STRUCT, new ReadContext[0], new LazyDescriptor(config, 0));

            case 1:
                // Resolves only the first entry. An empty list throws IndexOutOfBoundsException.
                return ((ListEntry) ((ArrayList) obj).get(0)).resolve();

            case 2:
                Descriptor descriptor9 = (Descriptor) obj;
                // Encodes the descriptor using its own kind field.
                return Encoding.encode(descriptor9, descriptor9.kind);

            case 3:
                StatsViewModel vm36 = (StatsViewModel) obj;
                // Returns as soon as the coroutine is launched on the IO dispatcher, without
                // waiting for the players to load.
                CoroutineBuilders.launch$default(ViewModelKt.getViewModelScope(vm36), AppDispatchers.IO, null, new LoadPlayersCoroutine(vm36, null), 2);

                return unit;

            case 4:
                // Inflates without a parent or attaching. The progress indicator child is
                // required, and its absence throws with the resource name of the missing ID.
                View view5 = ((ReviewRequestResponse) obj).getLayoutInflater().inflate(2131558550, null, false);
                CircularProgressIndicator progressBar5 = (CircularProgressIndicator) ViewFinder.findChildView(view5, 2131362347);
                if (progressBar5 == null) {
                    String missingId5 = view5.getResources()
                            .getResourceName(2131362347);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId5));
                }
                return new ProgressBinding((FrameLayout) view5, progressBar5);

            case 5:
                StreamViewModel vm9 = (StreamViewModel) obj;
                // retry until the copied state is stored without a concurrent change
                while (true) {
                    MutableStateFlow state = vm9.state;
                    Object currentState = state.getValue();
                    // Builds a copy of the current state with 247 as the final argument to
                    // copy$default.
                    Object newState = SolraNoUiState.copy$default((SolraNoUiState) currentState, null, null, null,
                            false, false, null, null, null, 247);
                    // compareAndSet fails if another writer changed the state after it was read.
                    // The loop then rereads and recopies, so that writer's change is not
                    // overwritten.
                    if (state.compareAndSet(currentState, newState)) break;
                }
                return unit;

            case 6:
                TeamViewModel vm31 = (TeamViewModel) obj;
                // Follows the same pattern as kind 3, launching LoadTeamData for a TeamViewModel
                // on the IO dispatcher.
                CoroutineBuilders.launch$default(ViewModelKt.getViewModelScope(vm31), AppDispatchers.IO, null, new LoadTeamData(vm31, null), 2);

                return unit;

            case 7:
                // Maps the current auth state to a content object. Authenticated, Failure and
                // Pending each get their own wrapper, and any other value, including null, returns
                // null.
                SessionRefresher val = (SessionRefresher) ((AuthHolder) obj).authState
                        .flow.getValue();
                PendingContent pendingContent = null;
                if (val instanceof Authenticated) {
                    return new AuthenticatedContent((Authenticated) val);
                } else if (val instanceof Failure) {
                    return new InboxSummary((Failure) val);
                } else if (val instanceof Pending) {
                    PendingContent pending = new PendingContent((Pending) val);
                    return pending;
                } else {
                    return pendingContent;
                }
            case 8:
                int scanFlag = CardScanActivity.S;
                View view7 = ((CardScanActivity) obj).getLayoutInflater()
                        .inflate(2131558530, null, false);

                // The container is only checked for presence, and the binding receives just the
                // root ConstraintLayout. If the container is missing, the error names its
                // resource.
                FragmentContainerView scanFragmentContainer7 = (FragmentContainerView) ViewFinder.findChildView(view7, 2131362142);

                if (scanFragmentContainer7 != null) {
                    return new CardScanBinding((ConstraintLayout) view7);
                } else {
                    String missingId7 = view7.getResources()
                            .getResourceName(2131362142);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId7));
                }

            case 9:
                ObvaRelViewModel.clearError((ObvaRelViewModel) obj);
                return unit;

            case 10:
                Closeable.close((Closeable) obj);
                return unit;

            case 11:
                PaymentMethodRegistry registry9 = ((PaymentHost) obj).registry;

                PaymentTypeKey key9 = EventFilter.US_BANK;
                registry9.register("us_bank_account");
                return unit;

            // Cases 12 to 15 forward the payload to a library helper and return whatever it
            // returns.
            case 12:
                return OkHttpEngineKt.c((OutgoingContent) obj);

            case 13:
                return CIOHeaders.b((CIOHeaders) obj);

            case 14:
                return FileChannelsKt.a((File) obj);

            case 15:
                return FileChannelsKt.b((ByteChannel) obj);

            case 16:
                // The service is fetched from its provider at call time, then the checkout start
                // event is tracked.
                CheckoutService provider = (CheckoutService) ((CheckoutViewModel) obj).serviceProvider.get();
                provider.track(CheckoutEvent.START);
                return unit;

            case 17:
                return ((ValueHolder) obj).value;

            case 18:
                StreamTestViewModel vm2 = (StreamTestViewModel) obj;

                vm2.streamService.stop();

                return unit;

            case 19:
                return ((ProfileRepository) obj).load();

            case 20:
                ProviderHolder holder = (ProviderHolder) obj;

                // Resolves the holder's key through its own provider and wraps the result.
                Resolved self = holder.provider.resolve(holder.key);

                return new WrappedResult(self);

            case 21:
                // Builds a map from each entry key to that key in braces, named after the
                // repository. For example, key id maps to {id}. Insertion order is kept, and
                // duplicate keys end up as one map entry.
                InboxRepository repository20 = (InboxRepository) obj;
                Iterable<Entry> entries = repository20.items;
                ArrayList<String> keys20 = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));
                for (Entry entry : entries) {
                    // Each entry key is cast to String, so a key of another type throws
                    // ClassCastException.
                    keys20.add((String) entry.key);
                }

                int capacity = MapKt.mapCapacity(CollectionUtils.sizeOrDefault(keys20, 10));
                // The map capacity never drops below 16. For example, a computed capacity of 4
                // becomes 16.
                Map<String, String> mapping = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                Iterator<String> itrk = keys20.iterator();
                while (itrk.hasNext()) {
                    String str = itrk.next();
                    mapping.put(str, "{" + str + "}");
                }
                return MapFactory.create(repository20.name, mapping);

            case 22:
                // Returns the session's current state value, cast to SessionState.
                return (Object) (SessionState) ((SessionHolder) obj).session
                        .stateFlow.getValue();

            case 23:
                return ((Settings) obj).current;

            case 24:
                ((ActionSource) (StateHolder) obj).action().invoke();
                return unit;

            case 25:
                // onDismiss is optional. A null callback is skipped, and Unit is still returned.
                Callback dUnit = ((DropdownState) obj).onDismiss;
                if (dUnit != null) {
                    dUnit.invoke();
                }
                return unit;

            case 26:
                // The state must currently hold a Boolean, or the cast fails.
                return (Boolean) ((BooleanHolder) obj).state.getValue();


            case 27:
                // Mode 0 is Android's MODE_PRIVATE, so the preferences are visible only to this
                // app.
                return (Object) (
                        ((PrefsHost) obj).context
                                .getSharedPreferences("DefaultPrefsRepository", 0)
                );

            case 28:
                ((EventDetailState) obj).events.emit(ContentStudioUiState.IDLE);
                return unit;
        }

    }
}
