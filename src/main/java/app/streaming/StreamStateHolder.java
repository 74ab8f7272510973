package app.streaming;

import flow.MutableStateFlow;
import flow.ReadOnlyState;
import flow.StateFactory;

/**
 * Each state starts null and is exposed through a read-only wrapper, except pendingInviteCode, which
 * has none. hasPendingInvite begins false.
 */
public final class StreamStateHolder {
    public final MutableStateFlow deepLinkUrlState = StateFactory.create(null);
    public final ReadOnlyState deepLinkUrl = new ReadOnlyState(this.deepLinkUrlState);
    public final MutableStateFlow pendingLinksState = StateFactory.create(null);
    public final ReadOnlyState pendingLinks = new ReadOnlyState(this.pendingLinksState);
    public final MutableStateFlow volumeState = StateFactory.create(null);
    public final ReadOnlyState volumeFlow = new ReadOnlyState(this.volumeState);
    public final MutableStateFlow pendingInviteCode = StateFactory.create(null);
    public boolean hasPendingInvite;
    /** The pending invite's token and the organization it invites to. */
    public final MutableStateFlow inviteToken = StateFactory.create(null);
    public final MutableStateFlow invitedOrgId = StateFactory.create(null);
    public final MutableStateFlow invitedOrgName = StateFactory.create(null);

    /** The link effect's names for the same states: the watch link, its event id, the event sent and the invite code. */
    public final MutableStateFlow watchLink = deepLinkUrlState;
    public final MutableStateFlow watchEventId = pendingLinksState;
    public final Hb.g0_2<Object> events = new Hb.g0_2<>(volumeState);
    public final MutableStateFlow inviteCode = pendingInviteCode;

    /** The invite code that a deep link carried. */
    public MutableStateFlow getCode() {
        return pendingInviteCode;
    }

    /** The deep link's URL. */
    public MutableStateFlow getLink() {
        return deepLinkUrlState;
    }

    /** The link that opened the app. */
    public MutableStateFlow getSource() {
        return pendingLinksState;
    }

    /** Where the link leads. */
    public MutableStateFlow getDestination() {
        return volumeState;
    }

    /** Whether an invite from a deep link is pending. */
    public boolean getActive() {
        return hasPendingInvite;
    }

    public void setActive(boolean active) {
        hasPendingInvite = active;
    }
}
