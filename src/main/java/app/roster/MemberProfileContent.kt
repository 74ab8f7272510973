/*
 * Draws one of two Compose layouts, chosen by the variant slot. Variant 0 lays out a column of
 * labelled detail rows for a RosterMember. Variant 1 lays out the signed-in profile header: an
 * avatar, name lines and a button. The two public constructors fill the same four untyped slots in
 * different orders, and invoke casts them back by variant, so a slot's meaning depends on which
 * constructor built the object. Both branches repeat one pattern: open a layout node, emit its
 * children, and keep click callbacks in composer slots so they are rebuilt only when their inputs
 * change.
 */
package app.roster

import android.content.Context
import app.components.MemberProfileRows
import app.launch.ProjectionLambda
import app.theme.AppColors
import java.text.SimpleDateFormat
import java.util.Locale
import tv.privelor.appspace.data.model.RosterMember
import tv.privelor.appspace.data.model.parseISO8601

/**
 * Composable content with two variants: 0 lists a roster member's details,
 * 1 draws the signed-in profile header.
 */
class MemberProfileContent private constructor(
    val variant: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val accentColor: Long,
) : ja.m_2 {

    /**
     * Header variant: first holds the view model, second the image launcher, third the state
     * holder whose value is read as a ProfileUiState, and fourth the Context used to build the
     * photo request. invoke relies on this order when it casts the slots back.
     */
    constructor(viewModel: ProfileViewModel, launcher: e.i_2, state: e0.W, context: Context, accentColor: Long) :
        this(1, viewModel, launcher, state, context, accentColor)

    /**
     * Member-details variant: first is the member, second the joined parent names or null, third
     * the parent list, and fourth the children list that is joined for display. Only the parent
     * list's size is read, to pick the label. The private constructor takes accentColor last,
     * after the four slots.
     */
    constructor(member: RosterMember, accentColor: Long, parentNames: String?, parents: ArrayList<*>, children: ArrayList<*>) :
        this(0, member, parentNames, parents, children, accentColor)

    /**
     * Any variant other than 0 takes the header branch, so only 0 and 1 are meaningful, and both
     * branches return Unit. changedArg must be a Number because it is cast before use.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val emptyMarker = e0.l.a
        when (variant) {
            0 -> {
                val composer = composerArg as e0.m_2
                // Nothing changed: skip the group
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as e0.q_2
                    // The early return happens only when the masked value is 2 and C() also
                    // returns true. In every other case the whole column is laid out again.
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.a.l(q0.o_2.b, 16f)
                val columnPolicy = I.y_2.a(I.l.c, q0.b_2.C, composer, 0)
                val composerImpl = composer as e0.q_2
                val compositeKey = composerImpl.P
                val localMap = composerImpl.m()
                val columnModifier = q0.a.d(composer, paddedModifier)
                val nodeFactory = P0.j_2.b
                composerImpl.Z()
                // O decides between l(nodeFactory) and i0(). The same choice, followed by the same
                // setter calls in the same order, recurs for every layout node in this document.
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                e0.d_2.X(composer, P0.j_2.g, columnPolicy)
                e0.d_2.X(composer, P0.j_2.f, localMap)
                val setCompositeKey = P0.j_2.i
                // B.a.t runs only when O is true or when L() returns something other than the key
                // read from P before Z() was called.
                if (composerImpl.O || composerImpl.L() != compositeKey) {
                    B.a.t(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                e0.d_2.X(composer, P0.j_2.d, columnModifier)
                // Each optional row below sits inside its own V(key) … p(false) pair. The pair
                // runs whether or not the row is drawn, so the calls around each condition do not
                // depend on the member's data.
                composerImpl.V(-1891050787)
                val member = first as RosterMember
                val email = member.email
                val accentColor = this.accentColor
                // A null value and a blank value (empty or whitespace only) both skip the row. The
                // phone, date-of-birth and hometown checks below follow the same rule.
                if (email != null && !email.isBlank()) {
                    MemberProfileRows.MemberProfileRow(EmailIcon.get(), "Email", member.email, accentColor, composer, 48)
                    app.ui2.L1_2.c(null, 0.0f, x0.u_2.c(x0.u_2.f, 0.06f), composer, 384, 3)
                }
                composerImpl.p(false)
                composerImpl.V(-1891036835)
                val phone = member.phone
                if (phone != null && !phone.isBlank()) {
                    MemberProfileRows.MemberProfileRow(X.e_2.t(), "Phone", member.phone, accentColor, composer, 48)
                    app.ui2.L1_2.c(null, 0.0f, x0.u_2.c(x0.u_2.f, 0.06f), composer, 384, 3)
                }
                composerImpl.p(false)
                composerImpl.V(-1891022836)
                val dateOfBirth = member.dateOfBirth
                if (dateOfBirth != null && !dateOfBirth.isBlank()) {
                    val dateIcon = BirthDateIcon.get()
                    // Starts as the stored text, so the row still shows the raw value when parsing
                    // does not succeed.
                    var displayDate = dateOfBirth
                    // Any exception from parsing or formatting is swallowed, which leaves
                    // displayDate as the raw string.
                    try {
                        val date = parseISO8601(displayDate)
                        // A parsed time of 0 ms keeps the raw text. Any other date is shown in US
                        // English as abbreviated month, day and year; for example, the 4th of
                        // March 2010 becomes "Mar 4, 2010".
                        if (date.time != 0L) {
                            displayDate = SimpleDateFormat("MMM d, yyyy", Locale.US).format(date)
                        }
                    } catch (e: Exception) {
                    }
                    MemberProfileRows.MemberProfileRow(dateIcon, "Date of Birth", displayDate, accentColor, composer, 48)
                    app.ui2.L1_2.c(null, 0.0f, x0.u_2.c(x0.u_2.f, 0.06f), composer, 384, 3)
                }
                composerImpl.p(false)
                composerImpl.V(-1891007267)
                val heightInches = member.heightInches
                // A null, zero or negative height skips the row.
                if (heightInches != null && heightInches > 0) {
                    // Integer division splits the total inches: 70 gives feet 5 and inches 10,
                    // shown in the row as 5'10".
                    val feet = heightInches / 12
                    val inches = heightInches % 12
                    // Cached "Filled.Height" vector icon, built on first use
                    var heightIcon = X.c_2.d
                    if (heightIcon == null) {
                        val builder = D0.e_2("Filled.Height", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = D0.H_2.a
                        val fill = x0.S_2(x0.u_2.b)
                        val path = C.S0_2(1, false)
                        path.u(13.0f, 6.99f)
                        path.t(3.0f, 0.0f)
                        path.t(-4.0f, -3.99f)
                        path.t(-4.0f, 3.99f)
                        path.t(3.0f, 0.0f)
                        path.t(0.0f, 10.02f)
                        path.t(-3.0f, 0.0f)
                        path.t(4.0f, 3.99f)
                        path.t(4.0f, -3.99f)
                        path.t(-3.0f, 0.0f)
                        path.l()
                        D0.e_2.a(builder, path.q, fill)
                        heightIcon = builder.b()
                        X.c_2.d = heightIcon
                    }
                    MemberProfileRows.MemberProfileRow(heightIcon, "Height", "$feet'$inches\"", accentColor, composer, 48)
                    app.ui2.L1_2.c(null, 0.0f, x0.u_2.c(x0.u_2.f, 0.06f), composer, 384, 3)
                }
                composerImpl.p(false)
                composerImpl.V(-1890988314)
                val weightLbs = member.weightLbs
                // The weight is shown as the raw number followed by " lbs", so 180 becomes "180
                // lbs". A null, zero or negative weight skips the row.
                if (weightLbs != null && weightLbs > 0) {
                    MemberProfileRows.MemberProfileRow(WeightIcon.get(), "Weight", "$weightLbs lbs", accentColor, composer, 48)
                    app.ui2.L1_2.c(null, 0.0f, x0.u_2.c(x0.u_2.f, 0.06f), composer, 384, 3)
                }
                composerImpl.p(false)
                composerImpl.V(-1890973077)
                val hometown = member.hometown
                if (hometown != null && !hometown.isBlank()) {
                    MemberProfileRows.MemberProfileRow(X.f_2.p(), "Hometown", member.hometown, accentColor, composer, 48)
                    app.ui2.L1_2.c(null, 0.0f, x0.u_2.c(x0.u_2.f, 0.06f), composer, 384, 3)
                }
                composerImpl.p(false)
                composerImpl.V(-1890958736)
                // Only null hides this row, so an empty or blank string still draws it. Unlike the
                // rows above, this row passes 0 rather than 48 as its last argument and is not
                // followed by the separator call.
                val parentNames = second as String?
                if (parentNames != null) {
                    // The label depends on the parent list's size: two or more gives "Parents",
                    // while one or zero gives "Parent". third is cast only when parentNames is
                    // non-null.
                    MemberProfileRows.MemberProfileRow(
                        X.a.B(),
                        if ((third as ArrayList<*>).size > 1) "Parents" else "Parent",
                        parentNames,
                        accentColor,
                        composer,
                        0
                    )
                }
                composerImpl.p(false)
                composerImpl.V(-1890946232)
                // fourth is cast before the emptiness check, so it must be an ArrayList whenever
                // this branch runs. An empty list hides the row.
                val children = fourth as ArrayList<*>
                if (!children.isEmpty()) {
                    val childrenIcon = X.a.B()
                    composerImpl.V(-1890938959)
                    // The transform is looked up with no key. It is built only when L() returns
                    // the e0.l.a marker, stored with f0, and reused on every later pass.
                    var remembered = composerImpl.L()
                    if (remembered === emptyMarker) {
                        remembered = ProjectionLambda(14)
                        composerImpl.f0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val transform = remembered as (Any?) -> CharSequence
                    composerImpl.p(false)
                    // The transform turns each child into text, and the results are joined with ",
                    // ". No separator call follows this row.
                    MemberProfileRows.MemberProfileRow(
                        childrenIcon,
                        "Children",
                        children.joinToString(", ", transform = transform),
                        accentColor,
                        composer,
                        48
                    )
                }
                composerImpl.p(false)
                // This p(true) comes after every row's closing p(false), so any new row must be
                // added before it, inside its own V/p(false) pair.
                composerImpl.p(true)
                return Unit
            }
            else -> {
                val composer = composerArg as e0.m_2
                // Nothing changed: skip the group
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as e0.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // This plain modifier is the base for every modifier in the header. The
                // arrangement and alignment are reused for the text column further down.
                val modifier = q0.o_2.b
                val verticalArrangement = I.l.c
                val startAlignment = q0.b_2.C
                val columnPolicy = I.y_2.a(verticalArrangement, startAlignment, composer, 0)
                val composerImpl = composer as e0.q_2
                val columnKey = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = q0.a.d(composer, modifier)
                // The node factory and the setter keys captured below are shared by every nested
                // node in this branch.
                val nodeFactory = P0.j_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = P0.j_2.g
                e0.d_2.X(composer, setMeasurePolicy, columnPolicy)
                val setLocals = P0.j_2.f
                e0.d_2.X(composer, setLocals, columnLocals)
                val setCompositeKey = P0.j_2.i
                if (composerImpl.O || composerImpl.L() != columnKey) {
                    B.a.t(columnKey, composerImpl, columnKey, setCompositeKey)
                }
                val setModifier = P0.j_2.d
                e0.d_2.X(composer, setModifier, columnModifier)
                val spacing = 16f
                // The value 16 serves as both the row's padding argument and the spacing passed
                // for its children.
                val rowModifier = androidx.compose.foundation.layout.a.l(modifier, spacing)
                val centerVertically = q0.b_2.A
                val rowPolicy = I.u0_2.b(I.l.i(spacing), centerVertically, composer, 54)
                val rowKey = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowNodeModifier = q0.a.d(composer, rowModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                e0.d_2.X(composer, setMeasurePolicy, rowPolicy)
                e0.d_2.X(composer, setLocals, rowLocals)
                if (composerImpl.O || composerImpl.L() != rowKey) {
                    B.a.t(rowKey, composerImpl, rowKey, setCompositeKey)
                }
                e0.d_2.X(composer, setModifier, rowNodeModifier)
                val rowScope = I.y0_2.a
                val avatarSize = 60f
                val avatarModifier = androidx.compose.foundation.layout.c_2.o(modifier, avatarSize)
                val stateHolder = third as e0.W
                // The avatar is clickable only while no upload is running. The enabled flag comes
                // from the state's value as read at this point.
                val avatarEnabled = !(stateHolder.value as ProfileUiState).isUploading
                composerImpl.V(1881776576)
                val launcher = second as e.i_2
                // A new LauncherAction is built only when h(launcher) returns true or the slot
                // holds the e0.l.a marker. Otherwise the action stored earlier through f0 is
                // reused.
                val launcherChanged = composerImpl.h(launcher)
                var rememberedPick = composerImpl.L()
                if (launcherChanged || rememberedPick === emptyMarker) {
                    rememberedPick = LauncherAction(launcher, 6)
                    composerImpl.f0(rememberedPick)
                }
                val onAvatarClick = rememberedPick as ja.a
                composerImpl.p(false)
                // Wraps the 60-unit avatar modifier with the remembered action and the enabled
                // flag that depends on the upload state.
                val clickableAvatar = androidx.compose.foundation.a.f(null, onAvatarClick, avatarModifier, avatarEnabled, 6)
                val centerAlignment = q0.b_2.u
                val avatarPolicy = I.r_2.e(centerAlignment, false)
                val avatarKey = composerImpl.P
                val avatarLocals = composerImpl.m()
                val avatarNodeModifier = q0.a.d(composer, clickableAvatar)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                e0.d_2.X(composer, setMeasurePolicy, avatarPolicy)
                e0.d_2.X(composer, setLocals, avatarLocals)
                if (composerImpl.O || composerImpl.L() != avatarKey) {
                    B.a.t(avatarKey, composerImpl, avatarKey, setCompositeKey)
                }
                e0.d_2.X(composer, setModifier, avatarNodeModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Any non-null photoUrl, even an empty one, selects the remote image. Only null
                // falls back to the initials.
                val photoUrl = (stateHolder.value as ProfileUiState).photoUrl
                val rectangleShape = x0.K_2.a_2
                if (photoUrl != null) {
                    // Remote photo
                    composerImpl.V(-417838487)
                    // The request is built from the Context slot. Its c field is set by reading
                    // the state again, not from the photoUrl captured above.
                    val request = M3.d_2(fourth as Context)
                    request.c = (stateHolder.value as ProfileUiState).photoUrl
                    M3.h_2.a(request)
                    z3.j_2.a(
                        request.a(), "Profile",
                        s9.w0_2.d(androidx.compose.foundation.layout.c_2.o(modifier, avatarSize), P.f_2.a), N0.i_2.a, composer,
                        1572912, 1976
                    )
                    composerImpl.p(false)
                } else {
                    // Initials placeholder
                    composerImpl.V(-417220502)
                    val initialsModifier = androidx.compose.foundation.a.b(
                        s9.w0_2.d(androidx.compose.foundation.layout.c_2.o(modifier, avatarSize), P.f_2.a), x0.u_2.d, rectangleShape
                    )
                    val initialsPolicy = I.r_2.e(centerAlignment, false)
                    val initialsKey = composerImpl.P
                    val initialsLocals = composerImpl.m()
                    val initialsNodeModifier = q0.a.d(composer, initialsModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    e0.d_2.X(composer, setMeasurePolicy, initialsPolicy)
                    e0.d_2.X(composer, setLocals, initialsLocals)
                    if (composerImpl.O || composerImpl.L() != initialsKey) {
                        B.a.t(initialsKey, composerImpl, initialsKey, setCompositeKey)
                    }
                    e0.d_2.X(composer, setModifier, initialsNodeModifier)
                    // The initials come from the display name and are drawn at size 22 with the
                    // bold weight, inside a filled box of the same 60-unit size as the avatar.
                    val initials = ProfileFormat.initials((stateHolder.value as ProfileUiState).displayName)
                    val fontSize = X.c_2.E(22)
                    val bold = d1.y_2.x
                    app.ui2.I3_2.b(
                        initials, null, x0.u_2.f, fontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200064, 0, 131026
                    )
                    composerImpl.p(true)
                    composerImpl.p(false)
                }
                // The upload flag is read again here, separately from the enabled flag, to choose
                // between the overlay and the badge. Either one is emitted in the avatar box after
                // the image or initials.
                val uploading = (stateHolder.value as ProfileUiState).isUploading
                val accentColor = this.accentColor
                if (uploading) {
                    // Dimmed overlay with a progress spinner
                    composerImpl.V(-416372559)
                    // The overlay is 60 units, like the avatar, and is filled with x0.u_2.b at
                    // half alpha. It holds a 24-unit spinner centred by the box policy.
                    val overlayModifier = androidx.compose.foundation.a.b(
                        s9.w0_2.d(androidx.compose.foundation.layout.c_2.o(modifier, avatarSize), P.f_2.a),
                        x0.u_2.c(x0.u_2.b, 0.5f), rectangleShape
                    )
                    val overlayPolicy = I.r_2.e(centerAlignment, false)
                    val overlayKey = composerImpl.P
                    val overlayLocals = composerImpl.m()
                    val overlayNodeModifier = q0.a.d(composer, overlayModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    e0.d_2.X(composer, setMeasurePolicy, overlayPolicy)
                    e0.d_2.X(composer, setLocals, overlayLocals)
                    if (composerImpl.O || composerImpl.L() != overlayKey) {
                        B.a.t(overlayKey, composerImpl, overlayKey, setCompositeKey)
                    }
                    e0.d_2.X(composer, setModifier, overlayNodeModifier)
                    val spinnerModifier = androidx.compose.foundation.layout.c_2.o(modifier, 24f)
                    app.ui2.O2_2.a(2, 0, 438, 24, x0.u_2.f, 0L, composer, spinnerModifier)
                    composerImpl.p(true)
                    composerImpl.p(false)
                } else {
                    // "Change photo" badge in the corner
                    composerImpl.V(-415669541)
                    // The badge box is placed within the avatar box through boxScope with
                    // q0.b_2.y. It holds a 20-unit icon tinted with accentColor on an
                    // AppColors.badge background.
                    val badgeModifier = boxScope.a(modifier, q0.b_2.y)
                    val badgePolicy = I.r_2.e(q0.b_2.q, false)
                    val badgeKey = composerImpl.P
                    val badgeLocals = composerImpl.m()
                    val badgeNodeModifier = q0.a.d(composer, badgeModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    e0.d_2.X(composer, setMeasurePolicy, badgePolicy)
                    e0.d_2.X(composer, setLocals, badgeLocals)
                    if (composerImpl.O || composerImpl.L() != badgeKey) {
                        B.a.t(badgeKey, composerImpl, badgeKey, setCompositeKey)
                    }
                    e0.d_2.X(composer, setModifier, badgeNodeModifier)
                    a0.z1_2.a(
                        PhotoEditIcon.get(), "Change photo",
                        androidx.compose.foundation.a.b(
                            s9.w0_2.d(androidx.compose.foundation.layout.c_2.o(modifier, 20f), P.f_2.a),
                            AppColors.badge, rectangleShape
                        ),
                        accentColor, composer, 48, 0
                    )
                    composerImpl.p(true)
                    composerImpl.p(false)
                }
                // This p(true) follows the overlay or badge, so it comes after everything emitted
                // inside the avatar box.
                composerImpl.p(true)
                val textColumnModifier = rowScope.a(modifier, 1.0f, true)
                val textColumnPolicy = I.y_2.a(verticalArrangement, startAlignment, composer, 0)
                val textColumnKey = composerImpl.P
                val textColumnLocals = composerImpl.m()
                val textColumnNodeModifier = q0.a.d(composer, textColumnModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                e0.d_2.X(composer, setMeasurePolicy, textColumnPolicy)
                e0.d_2.X(composer, setLocals, textColumnLocals)
                if (composerImpl.O || composerImpl.L() != textColumnKey) {
                    B.a.t(textColumnKey, composerImpl, textColumnKey, setCompositeKey)
                }
                e0.d_2.X(composer, setModifier, textColumnNodeModifier)
                // Name, else a loading hint, else the e-mail's local part, else a generic label
                val title = if (!(stateHolder.value as ProfileUiState).displayName.isBlank()) (stateHolder.value as ProfileUiState).displayName
                else if ((stateHolder.value as ProfileUiState).loadState == ProfileLoadState.LOADING) "Loading\u2026"
                else if (!(stateHolder.value as ProfileUiState).email.isBlank()) (stateHolder.value as ProfileUiState).email.substringBefore("@")
                else "Signed in"
                val typography = a0.p4_2.a
                val titleStyle = (composerImpl.k(typography) as a0.o4_2).h
                val titleColor = x0.u_2.f
                // Title fallback example: with a blank display name and a load state other than
                // LOADING, an email whose text before "@" is "coach" gives "coach". An email with
                // no "@" is shown whole, because substringBefore returns the full string when the
                // delimiter is missing.
                app.ui2.I3_2.b(
                    title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384,
                    0, 65530
                )
                composerImpl.V(2064859180)
                // The email line is left out when it is blank, so the header can show the title
                // alone.
                if (!(stateHolder.value as ProfileUiState).email.isBlank()) {
                    val email = (stateHolder.value as ProfileUiState).email
                    val emailStyle = (composerImpl.k(typography) as a0.o4_2).l
                    app.ui2.I3_2.b(
                        email, null, x0.u_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        emailStyle, composer, 384, 0, 65530
                    )
                }
                // The subtitle is drawn only when non-blank, in accentColor with the same bold
                // weight as the initials. It is read from the result of the B.a.m call, cast to
                // ProfileUiState.
                if (!(B.a.m(composerImpl, false, 2064870031, stateHolder) as ProfileUiState).subtitle.isBlank()) {
                    val subtitle = (stateHolder.value as ProfileUiState).subtitle
                    val subtitleStyle = (composerImpl.k(typography) as a0.o4_2).k
                    app.ui2.I3_2.b(
                        subtitle, null, accentColor, 0L, null, d1.y_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                        composer, 196608, 0, 65498
                    )
                }
                P9.b_2.u(composerImpl, false, true, true)
                // The separator uses the title color at 6% alpha.
                val dividerColor = x0.u_2.c(titleColor, 0.06f)
                app.ui2.L1_2.c(androidx.compose.foundation.layout.a.p(modifier, 0.0f, 8f, 0.0f, 0.0f, 13), 0.0f, dividerColor, composer, 390, 2)
                composerImpl.V(-2084028654)
                val viewModel = first as ProfileViewModel
                // The button action is rebuilt only when h(viewModel) returns true or the slot
                // holds the marker. It is then stored with f0 and reused on later passes.
                val viewModelChanged = composerImpl.h(viewModel)
                var rememberedAction = composerImpl.L()
                if (viewModelChanged || rememberedAction === emptyMarker) {
                    rememberedAction = ViewModelAction(viewModel, 5)
                    composerImpl.f0(rememberedAction)
                }
                val onButtonClick = rememberedAction as ja.a
                composerImpl.p(false)
                // The button gets the remembered action and the shared
                // ProfileSingletons.buttonContent as its content.
                a0.u3_2.c(
                    onButtonClick, null, false, null, x0.u_2.j, 0L, 0.0f, 0.0f, null, null, ProfileSingletons.buttonContent, composer,
                    24576, 1006
                )
                composerImpl.p(true)
                return Unit
            }
        }
    }
}
