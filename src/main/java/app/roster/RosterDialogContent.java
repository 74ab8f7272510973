/*
 * Creates thirty shared instances with ids 0 through 29. Their invoke draws either a fixed text
 * through app.ui2.I3_2.b or an icon with a description through a0.z1_2.a. The m0.a wrappers in
 * EventFormLambdas, PlayerFormLambdas, RosterBaseLambdas and RosterDialogLambdas each take one of
 * these instances. Every case runs the same skip check on the changed flags, then draws, then
 * returns U9.A_2.a. Only the id tells instances apart, so instances whose output is identical are
 * still separate objects.
 */
package app.roster;

// Composable lambda bodies for the roster screens, picked by id.
public final class RosterDialogContent implements ja.m_2 {
    public static final RosterDialogContent photoImportTitle;
    public static final RosterDialogContent cancelButton;
    public static final RosterDialogContent removeButton;
    public static final RosterDialogContent errorTitle;
    public static final RosterDialogContent importRosterTitle;
    public static final RosterDialogContent dismissButton;
    public static final RosterDialogContent deleteButton;
    public static final RosterDialogContent searchMembersTitle;
    public static final RosterDialogContent addPlayerTitle;
    public static final RosterDialogContent firstNameLabel;
    public static final RosterDialogContent lastNameLabel;
    public static final RosterDialogContent jerseyNumberLabel;
    public static final RosterDialogContent positionLabel;
    public static final RosterDialogContent emailLabel;
    public static final RosterDialogContent searchButton;
    public static final RosterDialogContent addMyChildTitle;
    public static final RosterDialogContent childFullNameLabel;
    public static final RosterDialogContent childEmailLabel;
    public static final RosterDialogContent phoneLabel;
    public static final RosterDialogContent addToRosterButton;
    public static final RosterDialogContent addPlayerSubmit;
    public static final RosterDialogContent importRosterFromPhotoTitle;
    public static final RosterDialogContent inviteCoachTitle;
    public static final RosterDialogContent inviteParentTitle;
    public static final RosterDialogContent inviteDirectorTitle;
    public static final RosterDialogContent photoImportButton;
    public static final RosterDialogContent createEventButton;
    public static final RosterDialogContent deleteEventTitle;
    public static final RosterDialogContent emailAddressTitle;
    public static final RosterDialogContent phoneNumberOptionalLabel;
    /**
     * The only state. It is set once in the constructor and read by invoke's switch. Ids 0 to 28
     * each have their own case; 29 and any other value, negatives included, fall to the default.
     */
    public final int id;

    static {
        // The literal passed here selects the case in invoke. For example, cancelButton gets 1, so
        // it draws the X.c_2.v() icon with "Cancel"; giving it 2 would make it draw the "Remove"
        // icon. The other lambda classes read these fields, so renumbering changes what they show.
        photoImportTitle = new RosterDialogContent(0);
        cancelButton = new RosterDialogContent(1);
        removeButton = new RosterDialogContent(2);
        errorTitle = new RosterDialogContent(3);
        importRosterTitle = new RosterDialogContent(4);
        dismissButton = new RosterDialogContent(5);
        deleteButton = new RosterDialogContent(6);
        searchMembersTitle = new RosterDialogContent(7);
        addPlayerTitle = new RosterDialogContent(8);
        firstNameLabel = new RosterDialogContent(9);
        lastNameLabel = new RosterDialogContent(10);
        jerseyNumberLabel = new RosterDialogContent(11);
        positionLabel = new RosterDialogContent(12);
        emailLabel = new RosterDialogContent(13);
        searchButton = new RosterDialogContent(14);
        addMyChildTitle = new RosterDialogContent(15);
        childFullNameLabel = new RosterDialogContent(16);
        childEmailLabel = new RosterDialogContent(17);
        phoneLabel = new RosterDialogContent(18);
        addToRosterButton = new RosterDialogContent(19);
        addPlayerSubmit = new RosterDialogContent(20);
        importRosterFromPhotoTitle = new RosterDialogContent(21);
        inviteCoachTitle = new RosterDialogContent(22);
        inviteParentTitle = new RosterDialogContent(23);
        inviteDirectorTitle = new RosterDialogContent(24);
        photoImportButton = new RosterDialogContent(25);
        createEventButton = new RosterDialogContent(26);
        deleteEventTitle = new RosterDialogContent(27);
        emailAddressTitle = new RosterDialogContent(28);
        phoneNumberOptionalLabel = new RosterDialogContent(29);
    }

    /**
     * The constructor is public, so extra instances can be made; one built with an id the switch
     * lacks, such as 30 or -1, draws the default "Phone Number (optional)" text.
     */
    public RosterDialogContent(int id) {
        this.id = id;
    }

    /**
     * The first argument must be an e0.m_2 and the second a Number, or the casts below throw
     * ClassCastException; a null second argument throws NullPointerException at intValue().
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        e0.m_2 receiver = (e0.m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.id) {
            case 0:
                // This skip check is shared by every case. Only when changed's low two bits equal
                // 2 is the receiver cast to e0.q_2 and asked C(); if that returns true, P() is
                // called and nothing is drawn. For example, changed = 6 gives 6 & 3 = 2, so the
                // check runs, while changed = 7 gives 3 and changed = 0 gives 0, and both of those
                // draw without calling C(). Because the e0.q_2 cast sits inside this branch, a
                // receiver that is not an e0.q_2 fails only when the bits equal 2.
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        // Returning here skips the draw call; the result is the same U9.A_2.a that
                        // the drawing path returns.
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                // Passes d1.y_2.y as the sixth argument. The two calls that do this, here and in
                // case 4, also end with 196614 and 131038 rather than the 6 and 131070 of the
                // plain text cases. RosterBaseLambdas.photoImportTitle wraps this id.
                app.ui2.I3_2.b("Photo Import", null, 0L, 0L, null, d1.y_2.y, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, receiver, 196614, 0, 131038);
                return U9.A_2.a;
            case 1:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                // Case 5 repeats this call exactly, so RosterBaseLambdas.cancelButton (id 1) and
                // RosterDialogLambdas.dismissButton (id 5) draw the same icon and "Cancel" while
                // staying distinct instances.
                a0.z1_2.a(X.c_2.v(), "Cancel", null, x0.u_2.f, receiver, 3120, 4);
                return U9.A_2.a;
            case 2:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                // The fourth argument is derived from the same x0.u_2.f that case 1 passes, with
                // 0.6f as the extra argument. Case 6 makes the identical call.
                a0.z1_2.a(X.e_2.p(), "Remove", null, x0.u_2.c(x0.u_2.f, 0.6f), receiver, 3120, 4);
                return U9.A_2.a;
            case 3:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                // This is the plain text form: apart from the string, every argument up to the
                // receiver is null, 0, 0L or false, and the call ends with 6, 0, 131070. Cases 3,
                // 8 to 13, 15 to 18, 20 to 24, 27, 28 and the default share this shape.
                app.ui2.I3_2.b("Error", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, receiver, 6, 0, 131070);
                return U9.A_2.a;
            case 4:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                // Uses the same argument set as case 0, with "Import Roster";
                // RosterDialogLambdas.importRosterTitle wraps this id.
                app.ui2.I3_2.b("Import Roster", null, 0L, 0L, null, d1.y_2.y, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, receiver, 196614, 0, 131038);
                return U9.A_2.a;
            case 5:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                // Identical to case 1; RosterDialogLambdas.dismissButton wraps this id.
                a0.z1_2.a(X.c_2.v(), "Cancel", null, x0.u_2.f, receiver, 3120, 4);
                return U9.A_2.a;
            case 6:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                // Identical to case 2; RosterDialogLambdas.deleteButton uses this id, while
                // RosterBaseLambdas.removeButton uses id 2.
                a0.z1_2.a(X.e_2.p(), "Remove", null, x0.u_2.c(x0.u_2.f, 0.6f), receiver, 3120, 4);
                return U9.A_2.a;
            case 7:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                // This is the only text case that fills the third argument, with x0.u_2.d, and so
                // it ends with 390 and 131066 instead of 6 and 131070. Case 14's search icon
                // passes the same x0.u_2.d.
                app.ui2.I3_2.b("Search members", null, x0.u_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, receiver, 390, 0, 131066);
                return U9.A_2.a;
            case 8:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                // Draws the same text as case 20; PlayerFormLambdas wraps id 8 as addPlayerTitle
                // and id 20 as addPlayerSubmit, under different keys.
                app.ui2.I3_2.b("Add Player", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, receiver, 6, 0, 131070);
                return U9.A_2.a;
            case 9:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                // Cases 9 to 13 are read through PlayerFormLambdas.firstNameLabel, lastNameLabel,
                // jerseyNumberLabel, positionLabel and emailLabel, in that order.
                app.ui2.I3_2.b("First Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, receiver, 6, 0, 131070);
                return U9.A_2.a;
            case 10:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                app.ui2.I3_2.b("Last Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, receiver, 6, 0, 131070);
                return U9.A_2.a;
            case 11:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                app.ui2.I3_2.b("Jersey Number", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, receiver, 6, 0, 131070);
                return U9.A_2.a;
            case 12:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                app.ui2.I3_2.b("Position (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, receiver, 6, 0, 131070);
                return U9.A_2.a;
            case 13:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                // Differs from case 28's text only by the capital A in "Address"; the two are
                // separate ids and cannot be swapped without changing the shown text.
                app.ui2.I3_2.b("Email address", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, receiver, 6, 0, 131070);
                return U9.A_2.a;
            case 14:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                // Takes its icon from SportsIcons.getSearchIcon() rather than X.c_2, passes
                // x0.u_2.d as case 7 does, and ends with the 3120, 4 pair used by the other icon
                // cases that fill the fourth argument (cases 1 and 2).
                a0.z1_2.a(SportsIcons.getSearchIcon(), "Search", null, x0.u_2.d, receiver, 3120, 4);
                return U9.A_2.a;
            case 15:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                // Cases 15 to 18 are read through PlayerFormLambdas.addMyChildTitle,
                // childFullNameLabel, childEmailLabel and phoneLabel.
                app.ui2.I3_2.b("Add My Child", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, receiver, 6, 0, 131070);
                return U9.A_2.a;
            case 16:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                app.ui2.I3_2.b("Child's Full Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, receiver, 6, 0, 131070);
                return U9.A_2.a;
            case 17:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                app.ui2.I3_2.b("Child's Email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, receiver, 6, 0, 131070);
                return U9.A_2.a;
            case 18:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                // Differs from the default's "Phone Number (optional)";
                // PlayerFormLambdas.phoneLabel uses this id, 18.
                app.ui2.I3_2.b("Phone (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, receiver, 6, 0, 131070);
                return U9.A_2.a;
            case 19:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                // Icon cases 19, 25 and 26 pass 0L as the fourth argument and end with 48, 12,
                // unlike cases 1, 2 and 14, which pass a value there and end with 3120, 4. Case 26
                // draws the same X.c_2.u() icon with "Create Event".
                a0.z1_2.a(X.c_2.u(), "Add to roster", null, 0L, receiver, 48, 12);
                return U9.A_2.a;
            case 20:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                app.ui2.I3_2.b("Add Player", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, receiver, 6, 0, 131070);
                return U9.A_2.a;
            case 21:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                // Cases 21 to 24 are read through PlayerFormLambdas.importRosterFromPhotoTitle,
                // inviteCoachTitle, inviteParentTitle and inviteDirectorTitle.
                app.ui2.I3_2.b("Import Roster from Photo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, receiver, 6, 0, 131070);
                return U9.A_2.a;
            case 22:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                app.ui2.I3_2.b("Invite Coach", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, receiver, 6, 0, 131070);
                return U9.A_2.a;
            case 23:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                app.ui2.I3_2.b("Invite Parent", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, receiver, 6, 0, 131070);
                return U9.A_2.a;
            case 24:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                app.ui2.I3_2.b("Invite Director", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, receiver, 6, 0, 131070);
                return U9.A_2.a;
            case 25:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                // Takes its icon from AppUtils.getCameraAltIcon();
                // EventFormLambdas.photoImportButton wraps this id, and its "Photo Import" string
                // matches case 0's title text.
                a0.z1_2.a(AppUtils.getCameraAltIcon(), "Photo Import", null, 0L, receiver, 48, 12);
                return U9.A_2.a;
            case 26:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                // EventFormLambdas.createEventButton wraps this id.
                a0.z1_2.a(X.c_2.u(), "Create Event", null, 0L, receiver, 48, 12);
                return U9.A_2.a;
            case 27:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                // EventFormLambdas.deleteEventTitle wraps this id.
                app.ui2.I3_2.b("Delete event?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, receiver, 6, 0, 131070);
                return U9.A_2.a;
            case 28:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                app.ui2.I3_2.b("Email Address", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, receiver, 6, 0, 131070);
                return U9.A_2.a;
            // Reached by id 29, phoneNumberOptionalLabel, and by any id without its own case, so
            // an unknown id draws this text instead of throwing.
            default:
                if ((changed & 3) == 2) {
                    e0.q_2 composer = (e0.q_2) receiver;
                    if (composer.C()) {
                        composer.P();
                        return U9.A_2.a;
                    }
                }
                app.ui2.I3_2.b("Phone Number (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, receiver, 6, 0, 131070);
                return U9.A_2.a;
        }
    }
}
