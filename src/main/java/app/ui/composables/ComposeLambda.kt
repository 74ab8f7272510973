/*
 * Provides one Function2 whose body is picked by caseIndex, so a single class can serve as many
 * small composable lambdas, each drawing or resolving something from the one captured object. The
 * caller passes the active Composer as the first argument and an Int flag as the second. Most
 * branches skip their work when the flag's low two bits are 2 and the composer is skipping;
 * otherwise they cast captured to the type that branch expects and call shared UI functions. Click
 * handlers are cached in the composer's remembered slots inside startReplaceGroup/endReplaceGroup
 * pairs and are rebuilt only when the captured object changes. Three branches emit layout nodes
 * themselves, and cases 22 and 23 return text instead of Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.composables

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import app.cards.EditCardState
import app.cards.IndicatorState
import app.cardui.EditCardUi
import app.config.OrgSettings
import app.dialogs.DialogAction
import app.dialogs.DialogLambdas
import app.dialogs.DialogViewModel
import app.errors.ErrorLambdas
import app.errors.ErrorViewModel
import app.flow.SelectionFlow
import app.home.SectionModel
import app.links.LinkOpener
import app.repository.SavedLocation
import app.map.MapKt
import app.painters.IconPainters
import app.filmdetail.PlayerPick
import app.stream2.ListItemRow
import app.roster.ActionRunner
import app.roster.DialogComposables
import app.roster.EditTarget
import app.roster.ImportEventsAction
import app.roster.PhotoImportViewModel
import app.roster.RosterBaseLambdas
import app.roster.RosterDialogLambdas
import app.roster.RosterImportActions
import app.roster.ScheduleViewModel
import app.roster.SettingsViewModel
import app.roster.StreamHelpers
import app.sections.SectionContent
import app.selection.SelectionHost
import app.stream.NetworkType
import app.stream.StreamInfo
import app.streamui.StreamInfoUi
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import java.util.Arrays
import kotlin.reflect.KFunction
import tv.privelor.appspace.data.model.ContentPhoto
import tv.privelor.appspace.data.model.ContentReel
import tv.privelor.appspace.data.model.EventType
import tv.privelor.appspace.data.model.MoveCoach
import tv.privelor.appspace.data.model.MusicAlbum

// Several composable lambda bodies in one class; caseIndex selects the body to run.
class ComposeLambda(val caseIndex: Int, val captured: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * Dispatches on caseIndex, and each branch casts captured to its own expected type, so a
     * caseIndex paired with the wrong captured object fails with ClassCastException at that cast.
     * Indexes 0 to 23 have their own bodies, and every other value, negatives included, falls to
     * the else branch. The result is Unit except in cases 22 and 23, which return their resolved
     * text.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // p1 must be the active Composer, because every branch reads from it and writes to it; the
        // call is only valid during composition.
        val composer = p1 as Composer
        return when (caseIndex) {
            0 -> {
                // This skip check is shared by most branches. With p2 = 6, 6 and 3 is 2, so if the
                // composer reports skipping, the group is jumped over and nothing is drawn. With
                // p2 = 1 or 7, the low bits are 1 or 3, and the body always runs.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    EditCardUi.EditCard(captured as EditCardState, composer, 0)
                }
                // The branch yields Unit whether its body ran or was skipped.
                Unit
            }

            1 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the details of the captured StreamInfo are passed on, with null as the
                    // second argument.
                    StreamInfoUi.Details((captured as StreamInfo).details, null, composer, 0)
                }
                Unit
            }

            2 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws the painter built from the captured NetworkType's icon and leaves
                    // every other optional argument null or 0.
                    u.a.j(
                        IconPainters.painter((captured as NetworkType).icon, 0, composer),
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        48,
                        124
                    )
                }
                Unit
            }

            3 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier is built from the base Modifier with 8.0f as its fourth value
                    // and then handed to the captured SectionContent's own Content.
                    val modifier = androidx.compose.foundation.layout.a.p(Modifier, 0.0f, 0.0f, 0.0f, 8.0f, 7)
                    (captured as SectionContent).Content(composer, modifier)
                }
                Unit
            }

            4 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if ((captured as IndicatorState).visible) {
                    MapKt.Indicator(composer, 0)
                }
                Unit
            }

            5 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The replace group brackets the remembered slot, so the cached callback is
                    // read back from the same position on each recomposition. It must be closed by
                    // the matching endReplaceGroup before the button is drawn.
                    composer.startReplaceGroup(-1004991680)
                    val viewModel = captured as ErrorViewModel
                    // changedInstance compares by identity, so a new ErrorViewModel instance, even
                    // an equal one, replaces the cached reference.
                    val changed = composer.changedInstance(viewModel)
                    var onDismiss = composer.rememberedValue()
                    // Composer.Empty marks a slot never written, as on the first composition.
                    // Either condition stores a fresh dismissError reference, and later passes
                    // reuse that same function object.
                    if (changed || onDismiss == Composer.Empty) {
                        val reference = viewModel::dismissError
                        composer.updateRememberedValue(reference)
                        onDismiss = reference
                    }
                    // The stored value is a bound function reference, which is then used as the
                    // button's no-argument Function0 handler.
                    val dismiss = onDismiss as KFunction<*>
                    composer.endReplaceGroup()
                    // The errorOkButton test tag lets UI tests find this button, and its label
                    // comes from ErrorLambdas.okButtonContent.
                    app.ui2.L1_2.g(
                        dismiss as Function0<*>,
                        Modifier.testTag("errorOkButton"),
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ErrorLambdas.okButtonContent,
                        composer,
                        805306416,
                        508
                    )
                }
                Unit
            }

            6 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The prompt is built from the captured EditTarget's label; for example, a
                    // label of team gives "Remove this team?".
                    app.ui2.I3_2.b(
                        "Remove this ${(captured as EditTarget).label}?",
                        null,
                        x0.u_2.f,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                }
                Unit
            }

            7 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // published picks between two ImageVectors, so the icon switches with the
                    // photo's state on recomposition. The content description is the same text
                    // either way.
                    val icon: ImageVector = if ((captured as ContentPhoto).published) Wc.e5_2.J() else Wc.f5_2.I()
                    val tint = x0.u_2.f
                    a0.z1_2.a(
                        icon,
                        "Toggle visibility",
                        androidx.compose.foundation.layout.c_2.o(Modifier, 16.0f),
                        tint,
                        composer,
                        3504,
                        0
                    )
                }
                Unit
            }

            8 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same as case 7 but for a ContentReel, with 20.0f instead of 16.0f passed
                    // when building the modifier.
                    val icon: ImageVector = if ((captured as ContentReel).published) Wc.e5_2.J() else Wc.f5_2.I()
                    val tint = x0.u_2.f
                    a0.z1_2.a(
                        icon,
                        "Toggle visibility",
                        androidx.compose.foundation.layout.c_2.o(Modifier, 20.0f),
                        tint,
                        composer,
                        3504,
                        0
                    )
                }
                Unit
            }

            9 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Caches an ActionRunner bound to the captured ScheduleViewModel. Cases 12, 13
                    // and 21 follow the same pattern, each with its own action class and button
                    // content.
                    composer.startReplaceGroup(729348567)
                    val viewModel = captured as ScheduleViewModel
                    val changed = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    // The handler is rebuilt only on the first composition or when a different
                    // ScheduleViewModel instance arrives, so the button gets the same Function0
                    // across recompositions.
                    if (changed || onClick == Composer.Empty) {
                        onClick = ActionRunner(viewModel, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = onClick as Function0<*>
                    composer.endReplaceGroup()
                    app.ui2.L1_2.g(
                        action,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        DialogComposables.buttonContent,
                        composer,
                        805306368,
                        510
                    )
                }
                Unit
            }

            10 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows the captured EventType's label, with X.c_2.E(13) passed in the fourth
                    // position.
                    app.ui2.I3_2.b(
                        (captured as EventType).label,
                        null,
                        0L,
                        X.c_2.E(13),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3072,
                        0,
                        131062
                    )
                }
                Unit
            }

            11 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Column holding the location title and, when present, its subtitle
                    val modifier = Modifier
                    // Emits a layout node by hand. The measure policy, composite key hash,
                    // composition locals and materialized modifier are all obtained before the
                    // node is started.
                    val measurePolicy = I.y_2.a(I.l.c, q0.b_2.C, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = q0.a.d(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    // startReusableNode must be matched by the endNode after all the children. On
                    // the first composition a node is created from ComposeUiNode.Constructor;
                    // later passes reuse the existing one.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, composition locals and modifier are written through
                    // e0.d_2.X on every pass.
                    e0.d_2.X(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    e0.d_2.X(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is applied only when the node is new or when the hash
                    // stored in the remembered slot differs. This avoids re-applying it on every
                    // recomposition while still catching a changed key.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    e0.d_2.X(composer, ComposeUiNode.SetModifier, materialized)
                    val location = captured as SavedLocation
                    // The title is always shown, even when it is blank.
                    app.ui2.I3_2.b(
                        location.title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                    // This group wraps the conditional subtitle, so whether the subtitle is
                    // present does not shift the slot positions of what follows.
                    composer.startReplaceGroup(295937806)
                    val subtitle = location.subtitle
                    // Blank subtitles are left out. A subtitle of "" or "   " draws only the
                    // title, while a subtitle such as Main gym adds a second text drawn with
                    // x0.u_2.d and X.c_2.E(11).
                    if (!subtitle.isBlank()) {
                        val fontSize = X.c_2.E(11)
                        app.ui2.I3_2.b(
                            subtitle,
                            null,
                            x0.u_2.d,
                            fontSize,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            3456,
                            0,
                            131058
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the node opened by startReusableNode, after both texts have been
                    // emitted as its children.
                    composer.endNode()
                }
                Unit
            }

            12 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-10916151)
                    val viewModel = captured as PhotoImportViewModel
                    val changed = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick == Composer.Empty) {
                        // Uses the same remember pattern as case 9, keyed on the captured
                        // PhotoImportViewModel instance.
                        onClick = ImportEventsAction(viewModel, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = onClick as Function0<*>
                    composer.endReplaceGroup()
                    app.ui2.L1_2.g(
                        action,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        RosterBaseLambdas.buttonContent,
                        composer,
                        805306368,
                        510
                    )
                }
                Unit
            }

            13 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(283182971)
                    val viewModel = captured as SettingsViewModel
                    val changed = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick == Composer.Empty) {
                        // Uses the same remember pattern as case 9, keyed on the captured
                        // SettingsViewModel instance.
                        onClick = RosterImportActions(viewModel, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = onClick as Function0<*>
                    composer.endReplaceGroup()
                    app.ui2.L1_2.g(
                        action,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        RosterDialogLambdas.buttonContent,
                        composer,
                        805306368,
                        510
                    )
                }
                Unit
            }

            14 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val pick = captured as PlayerPick
                    // number is checked for null and blank before use. Number 7 with name Guest
                    // gives "#7 Guest", while a null or whitespace-only number shows "Guest"
                    // alone.
                    val number = pick.number
                    val name = pick.name
                    app.ui2.I3_2.b(
                        if (number != null && !number.isBlank()) "#" + pick.number + " " + name else name,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                }
                Unit
            }

            15 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // captured may be null here. The name falls back in this order: the coach's
                    // name, then the override_org_name override, then an empty string if the
                    // default name is hidden, else Demo Studio. With no coach, no override and
                    // hideDefaultName false, the row reads Demo Studio.
                    val coach = captured as MoveCoach?
                    val name = coach?.name
                        ?: OrgSettings.getOverride("override_org_name")
                        ?: if (OrgSettings.hideDefaultName()) "" else "Demo Studio"
                    // The second text, Pro skills, appears only when a coach with a non-null
                    // vertical is present. The third text is the coach's bio, or null.
                    ListItemRow.Content(
                        name,
                        if (coach != null && coach.vertical != null) "Pro skills" else null,
                        coach?.bio,
                        composer,
                        0
                    )
                }
                Unit
            }

            16 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike case 15, the row's first text always comes from the organisation-name
                    // fallback and never from the captured object.
                    val orgName = OrgSettings.getOverride("override_org_name")
                        ?: if (OrgSettings.hideDefaultName()) "" else "Demo Studio"
                    // Now spinning and the album title are passed only when the album and its
                    // title are both non-null; a null album gives null for both.
                    val album = captured as MusicAlbum?
                    ListItemRow.Content(
                        orgName,
                        if (album != null && album.title != null) "Now spinning" else null,
                        album?.title,
                        composer,
                        0
                    )
                }
                Unit
            }

            17 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Column with the Terms of Service and Privacy Policy links
                    val modifier = Modifier
                    // Follows the same node-building sequence as case 11, but here the node's
                    // children are the two links.
                    val measurePolicy = I.y_2.a(I.l.c, q0.b_2.C, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = q0.a.d(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    e0.d_2.X(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    e0.d_2.X(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    e0.d_2.X(composer, ComposeUiNode.SetModifier, materialized)
                    // Each link gets its own replace group and remembered slot, so the two
                    // callbacks are cached separately. Both are rebuilt when the captured Context
                    // instance changes.
                    composer.startReplaceGroup(-295644856)
                    val context = captured as Context
                    val termsChanged = composer.changedInstance(context)
                    var termsClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (termsChanged || termsClick == empty) {
                        // LinkOpener is created with 7 for the Terms of Service link and with 8
                        // for the Privacy Policy link below.
                        termsClick = LinkOpener(context, 7)
                        composer.updateRememberedValue(termsClick)
                    }
                    val termsAction = termsClick as Function0<*>
                    composer.endReplaceGroup()
                    // The link text and its cached action are passed together, with 6 as the final
                    // argument.
                    StreamHelpers.LinkText("Terms of Service", termsAction, composer, 6)
                    composer.startReplaceGroup(-295641942)
                    val privacyChanged = composer.changedInstance(context)
                    var privacyClick = composer.rememberedValue()
                    if (privacyChanged || privacyClick == empty) {
                        privacyClick = LinkOpener(context, 8)
                        composer.updateRememberedValue(privacyClick)
                    }
                    val privacyAction = privacyClick as Function0<*>
                    composer.endReplaceGroup()
                    StreamHelpers.LinkText("Privacy Policy", privacyAction, composer, 6)
                    // Ends the node after both links, balancing the earlier startReusableNode.
                    composer.endNode()
                }
                Unit
            }

            18 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Passes the captured SectionModel straight through to X.c_2.h.
                    X.c_2.h(captured as SectionModel, composer, 0)
                }
                Unit
            }

            19 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // captured must be an a0.l4_2 here, and it is passed on with null and 0 for
                    // the remaining arguments.
                    a0.i4_2.g(captured as a0.l4_2, null, null, 0, composer, 0)
                }
                Unit
            }

            20 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The padding value read here is passed later, together with the modifier,
                    // when drawing the optional item above the box.
                    val horizontalPadding = la.a.I(composer, 2131166095)
                    composer.startReplaceGroup(-2084001021)
                    val host = captured as SelectionHost
                    // changed compares with equals rather than identity, so an equal host keeps
                    // the cached selection flow, while a different host gets a new one from
                    // selectionFlow().
                    val changed = composer.changed(host)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered == Composer.Empty) {
                        remembered = host.selectionFlow()
                        composer.updateRememberedValue(remembered)
                    }
                    val selectionFlow = remembered as SelectionFlow
                    composer.endReplaceGroup()
                    // The current value read through b_2.t decides whether the item above the box
                    // is drawn; a null value draws nothing there.
                    val value = android.support.v4.media.session.b_2.t(selectionFlow, composer, 0).value as V6.c_2?
                    composer.startReplaceGroup(-2083997053)
                    val modifier = Modifier
                    if (value != null) {
                        X.b_2.a(
                            b2.a.b0(value, composer),
                            androidx.compose.foundation.layout.a.n(
                                androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, 0.0f, 16.0f, 7),
                                horizontalPadding,
                                0.0f,
                                2
                            ),
                            composer,
                            0,
                            0
                        )
                    }
                    // Closes the group around the conditional item, so its presence does not move
                    // the slots used by the box node.
                    composer.endReplaceGroup()
                    // Box around the host's own content
                    val boxModifier = androidx.compose.animation.b_2.a(modifier)
                    // A second hand-built node follows the same start, property and end order as
                    // case 11, with measure policy from I.r_2.e.
                    val measurePolicy = I.r_2.e(q0.b_2.q, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = q0.a.d(composer, boxModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    e0.d_2.X(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    e0.d_2.X(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    e0.d_2.X(composer, ComposeUiNode.SetModifier, materialized)
                    // The host's own content is emitted inside the box, after the node's
                    // properties have been set.
                    host.Content(composer)
                    composer.endNode()
                }
                Unit
            }

            21 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1218637579)
                    val viewModel = captured as DialogViewModel
                    val changed = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick == Composer.Empty) {
                        // Keyed on the captured DialogViewModel instance, with the DialogAction
                        // created with 12.
                        onClick = DialogAction(viewModel, 12)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = onClick as Function0<*>
                    composer.endReplaceGroup()
                    app.ui2.L1_2.g(
                        action,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        DialogLambdas.buttonContent,
                        composer,
                        805306368,
                        510
                    )
                }
                Unit
            }

            22 -> {
                // Cases 22 and 23 have no skip check and return a value instead of drawing. Each
                // still opens and closes its own replace group.
                composer.startReplaceGroup(-67320510)
                // Passes 2131952038 with a one-element copy of the captured object's q.r array. A
                // longer array is cut to its first element, and an empty one becomes [null].
                val text = app.ui5.G_2.b0(
                    2131952038,
                    Arrays.copyOf((captured as s9.u_2).q.r as Array<Any?>, 1),
                    composer
                )
                // A null result becomes an empty string, so this case always returns text.
                val result = text ?: ""
                composer.endReplaceGroup()
                result
            }

            23 -> {
                composer.startReplaceGroup(-1785165957)
                // captured is an app.ui.dropdown.M_2 holding a number in a and optional arguments
                // in b.
                val resolvable = captured as app.ui.dropdown.M_2
                composer.startReplaceGroup(-956550707)
                val args = resolvable.b
                val id = resolvable.a
                // When b is null, the formatted path is skipped and the fallback below is used.
                // Otherwise a full copy of b is passed, so the captured array itself is not handed
                // to the callee.
                val formatted = if (args == null) {
                    null
                } else {
                    app.ui5.G_2.b0(id, Arrays.copyOf(args, args.size), composer)
                }
                // The inner group closes before the fallback and the outer one after it, keeping
                // the nesting balanced.
                composer.endReplaceGroup()
                // The fallback calls c0 with a alone. It runs when b is null and also when b0
                // returns null.
                val result = formatted ?: app.ui5.G_2.c0(composer, id)
                composer.endReplaceGroup()
                result
            }

            else -> {
                // Default branch for every caseIndex outside 0 to 23. It wires navigation and back
                // handling for the captured AddressElementActivity.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The scope comes from the current remembered slot and is built with j0_2.c
                    // only while that slot is Empty. Its q field is what the callback below
                    // captures.
                    val remembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    val scope = ((if (remembered == empty) {
                        androidx.fragment.app.j0_2.c(e0.d_2.C(composer), composer)
                    } else {
                        remembered
                    }) as e0.x_2).q
                    val navController = X.d_2.C(arrayOf<l3.X_2>(), composer)
                    val activity = captured as AddressElementActivity
                    // The nav controller created in this composition is written into the activity
                    // on every pass, and activity.t receives the same controller at the end.
                    AddressElementActivity.u(activity).q.a = navController
                    val navigator = s9.q_2.k(null, composer, 3)
                    composer.startReplaceGroup(-897730999)
                    val activityChanged = composer.changedInstance(activity)
                    var onBack = composer.rememberedValue()
                    // The back action is cached per activity instance and handed to Wc.f5_2.d,
                    // with false as the first argument.
                    if (activityChanged || onBack == empty) {
                        onBack = x8.b_2(activity, 4)
                        composer.updateRememberedValue(onBack)
                    }
                    val onBackAction = onBack as Function0<*>
                    composer.endReplaceGroup()
                    Wc.f5_2.d(false, onBackAction, composer, 0, 1)
                    val handler = (activity.M.value as x8.n_2).q
                    composer.startReplaceGroup(-897727473)
                    // or, unlike ||, evaluates all three changedInstance checks every time, so
                    // each comparison runs on every composition instead of stopping at the first
                    // change. A change to scope, navigator or activity rebuilds the callback.
                    val changed = composer.changedInstance(scope) or
                        composer.changedInstance(navigator) or
                        composer.changedInstance(activity)
                    var callback = composer.rememberedValue()
                    if (changed || callback == empty) {
                        callback = D7.n_2(scope, navigator, activity, 16)
                        composer.updateRememberedValue(callback)
                    }
                    val function = callback as Function1<*, *>
                    composer.endReplaceGroup()
                    // The cached callback is stored into the handler from the activity's M value
                    // on each composition, replacing whatever was there before.
                    handler.b = function
                    // Finally the activity draws its own content, using the navigator and
                    // controller built above.
                    activity.t(navigator, navController, composer, 8)
                }
                Unit
            }
        }
    }
}
