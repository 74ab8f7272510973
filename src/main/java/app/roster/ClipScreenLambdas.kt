/*
 * Supplies small pieces of composable content for a clip screen, such as menu texts, icons, labels
 * and a boxed play button, each picked by an integer id. Each instance is itself a function of
 * (UiComposer, Int), so a caller hands one of the shared companion instances to code that expects
 * content, and invoke switches on the id to emit that content. Two vector icons are built on first
 * use and kept in static fields, so later compositions reuse them. The play button emits its
 * layout node by hand: it opens the node, sets its fields, emits the icon as its child and closes
 * it.
 */
package app.roster

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import app.ui2.AppIcon
import app.ui2.AppText
import app.ui6.AppUiHelpers
import app.ui6.BoxAlignment
import app.ui6.BoxLayout
import app.ui6.Color2
import app.ui6.ColorFactory
import app.ui6.ComposeFactory
import app.ui6.ComposeNodes
import app.ui6.ComposeUpdater
import app.ui6.CompositeKeys
import app.ui6.Dimens
import app.ui6.ErrorLogger
import app.ui6.ImageVectorBuilder
import app.ui6.LayoutMeasurePolicy
import app.ui6.LocalMap
import app.ui6.MenuIcons
import app.ui6.Modifier2
import app.ui6.ModifierCompanion
import app.ui6.ModifierFactory
import app.ui6.NodeUpdater
import app.ui6.PathClose
import app.ui6.PathLineTo
import app.ui6.PathMoveTo
import app.ui6.PathRelativeLineTo
import app.ui6.ReviewIcons
import app.ui6.SolidColorBrush
import app.ui6.TextWeight
import app.ui6.UiComposer
import app.ui6.UiComposerImpl
import app.ui6.VectorDefaults
import app.ui6.VectorImage
import app.ui6.VectorPathBuilder

/**
 * The id is the only per-instance state and selects the branch in invoke. The companion creates
 * one shared instance per id, so callers do not allocate a new object for each use.
 */
class ClipScreenLambdas(@JvmField val id: Int) : (UiComposer, Int) -> Unit {

    /**
     * The changed argument carries the caller's change flags. It is read here only for the skip
     * check. The literal flag arguments passed to AppText.text and AppIcon.icon are fixed for each
     * branch and do not depend on changed.
     */
    override fun invoke(composer: UiComposer, changed: Int) {
        // The modifier companion is the empty starting modifier. Size and padding calls build on
        // it, and playVideoBox receives it as well.
        val modifier = ModifierCompanion.INSTANCE
        // Nothing changed and the composer may skip: leave the group untouched.
        if ((changed and 3) == 2) {
            // The cast assumes the composer is a UiComposerImpl. Any other implementation would
            // throw ClassCastException here, and again in playVideoBox.
            val impl = composer as UiComposerImpl
            if (impl.isSkipping()) {
                impl.skipToGroupEnd()
                return
            }
        }
        // Ids 0 to 28 and 30 have their own branch. Id 29, and any other value, falls to the else
        // branch and shows the public-page text.
        when (id) {
            0 -> {
                AppText.text("Report Message", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131070)
            }
            1 -> {
                AppText.text("Save to Gallery", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131070)
            }
            2 -> {
                // Ids 2, 8 and 14 emit the same attach icon with no content description and the
                // same flags, so the three branches draw identical content.
                AppIcon.icon(Dimens.attachIcon(), null, null, 0L, composer, 48, 12)
            }
            3 -> {
                // The download icon is cached in ReviewIcons.download. The path is built only
                // while that field is null; after the first build, every later call skips straight
                // to AppIcon.icon.
                var download: VectorImage? = ReviewIcons.download
                if (download == null) {
                    // The icon is defined on a 24 by 24 grid, so the path coordinates below fall
                    // between 0 and 24 on both axes.
                    val imageVectorBuilder = ImageVectorBuilder("Filled.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.defaultFillType
                    val brush = SolidColorBrush(Color2.defaultFill)
                    val pathBuilder = VectorPathBuilder(1, false)
                    // The first subpath draws the bottom bar: from (5,20) right 14 to (19,20), up
                    // 2 to (19,18), left to (5,18) and down to (5,20), which gives a 14 by 2
                    // rectangle.
                    pathBuilder.moveTo(5.0f, 20.0f)
                    pathBuilder.horizontalLineToRelative(14.0f)
                    pathBuilder.verticalLineToRelative(-2.0f)
                    pathBuilder.horizontalLineTo(5.0f)
                    pathBuilder.verticalLineTo(20.0f)
                    pathBuilder.close()
                    // The second subpath draws the arrow. It goes from (19,9) left 4 to (15,9), up
                    // to (15,3), left to (9,3), down 6 to (9,9) and left to (5,9). It then moves
                    // by (7,7) to the tip at (12,16) and returns to (19,9).
                    pathBuilder.moveTo(19.0f, 9.0f)
                    pathBuilder.horizontalLineToRelative(-4.0f)
                    pathBuilder.verticalLineTo(3.0f)
                    pathBuilder.horizontalLineTo(9.0f)
                    pathBuilder.verticalLineToRelative(6.0f)
                    pathBuilder.horizontalLineTo(5.0f)
                    pathBuilder.lineToRelative(7.0f, 7.0f)
                    pathBuilder.lineTo(19.0f, 9.0f)
                    pathBuilder.close()
                    // The nodes collected by pathBuilder are added as one path filled with the
                    // solid default brush. The builder is then built, and the result is stored so
                    // it is built only once.
                    ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, brush)
                    download = imageVectorBuilder.build()
                    ReviewIcons.download = download
                }
                // The icon is drawn at size 28 in the content color.
                AppIcon.icon(download, "Save to gallery", modifier.size(28), Color2.contentColor, composer, 3504, 0)
            }
            4 -> {
                // The close icon is drawn at 80 percent of the content color's alpha and at size
                // 32, which is larger than the 28 used for the other sized icons.
                AppIcon.icon(Dimens.closeIcon(), "Close", modifier.size(32), Color2.withAlpha(Color2.contentColor, 0.8f),
                    composer, 3504, 0)
            }
            // Ids 5 and 11 both call playVideoBox, so they emit the same boxed play icon.
            5 -> playVideoBox(composer, modifier)
            6 -> {
                // The 4K badge and the VIDEO badge at id 12 use the same padding, color, font
                // size, weight and flags, and differ only in their text.
                AppText.text("4K", modifier.padding(5, 2), Color2.contentColor, Dimens.fontSize(9), null,
                    TextWeight.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024)
            }
            7 -> {
                AppText.text("Save Video", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
            }
            8 -> {
                AppIcon.icon(Dimens.attachIcon(), null, null, 0L, composer, 48, 12)
            }
            9 -> {
                AppIcon.icon(MenuIcons.icon(), null, null, 0L, composer, 48, 12)
            }
            10 -> {
            }
            11 -> playVideoBox(composer, modifier)
            12 -> {
                AppText.text("VIDEO", modifier.padding(5, 2), Color2.contentColor, Dimens.fontSize(9), null,
                    TextWeight.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024)
            }
            13 -> {
                AppText.text("Save Video", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
            }
            14 -> {
                AppIcon.icon(Dimens.attachIcon(), null, null, 0L, composer, 48, 12)
            }
            15 -> {
                AppText.text("Delete Message", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131070)
            }
            16 -> {
                AppIcon.icon(ErrorLogger.deleteIcon(), null, null, 0L, composer, 48, 12)
            }
            17 -> {
                AppIcon.icon(Dimens.attachIcon(), "Attach photo or video", modifier.size(28), 0L, composer, 432, 8)
            }
            18 -> {
                AppText.text("\ud83d\udcca", null, 0L, Dimens.fontSize(22), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3078, 0, 131062)
            }
            19 -> {
                // The send icon is cached in AppUiHelpers.defaultFontCache and follows the same
                // build-once pattern as the download icon. Here the path is given as a list of
                // path node objects instead of builder calls.
                var sendIcon: VectorImage? = AppUiHelpers.defaultFontCache
                if (sendIcon == null) {
                    val imageVectorBuilder = ImageVectorBuilder("AutoMirrored.Filled.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                    val fillType = VectorDefaults.defaultFillType
                    val brush = SolidColorBrush(Color2.defaultFill)
                    val list = ArrayList<Any?>(32)
                    // The path is traced as follows. It runs from (2.01,21) to the point at
                    // (23,12), back to (2.01,3), then to (2,10). A relative move of (15,2) reaches
                    // (17,12), and a relative move of (-15,2) reaches (2,14) before the path
                    // closes.
                    list.add(PathMoveTo(2.01f, 21.0f))
                    list.add(PathLineTo(23.0f, 12.0f))
                    list.add(PathLineTo(2.01f, 3.0f))
                    list.add(PathLineTo(2.0f, 10.0f))
                    list.add(PathRelativeLineTo(15.0f, 2.0f))
                    list.add(PathRelativeLineTo(-15.0f, 2.0f))
                    list.add(PathClose.INSTANCE)
                    ImageVectorBuilder.addPath(imageVectorBuilder, list, brush)
                    sendIcon = imageVectorBuilder.build()
                    AppUiHelpers.defaultFontCache = sendIcon
                }
                AppIcon.icon(sendIcon, "Send", modifier.size(28), 0L, composer, 432, 8)
            }
            20 -> {
                AppText.text("Question", null, Color2.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 390, 0, 131066)
            }
            21 -> {
                AppIcon.icon(Dimens.closeIcon(), "Remove", null, Color2.accent, composer, 3120, 4)
            }
            22 -> {
                AppIcon.icon(ErrorLogger.backIcon(), "Back", null, Color2.contentColor, composer, 3120, 4)
            }
            23 -> {
                // The delete button is drawn at size 20, with a fixed color taken from an ARGB
                // value instead of a theme color.
                AppIcon.icon(ErrorLogger.deleteIcon(), "Delete", modifier.size(20), ColorFactory.fromArgb(4294937226L),
                    composer, 3504, 0)
            }
            24 -> {
                AppText.text("Name your clip", null, Color2.contentColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 390, 0, 131066)
            }
            25 -> {
                AppText.text("Title", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070)
            }
            26 -> {
                AppText.text("Description (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 6, 0, 131070)
            }
            27 -> {
                AppText.text("Caption", null, Color2.contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 390, 0, 131066)
            }
            28 -> {
                AppText.text("Caption", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070)
            }
            30 -> {
                AppText.text("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070)
            }
            else -> {
                AppText.text("It will no longer appear on your public club page.", null,
                    Color2.withAlpha(Color2.contentColor, 0.7f), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 390, 0, 131066)
            }
        }
    }

    // Emits a layout node with a centered box policy holding the play icon.
    private fun playVideoBox(composer: UiComposer, modifier: ModifierCompanion) {
        // The measure policy, key hash, locals and materialized modifier are all read before
        // startReusableNode. They are applied to the node only after it has been created or
        // reused.
        val measurePolicy: LayoutMeasurePolicy = BoxLayout.measurePolicy(BoxAlignment.center, false)
        val impl = composer as UiComposerImpl
        val keyHash = impl.compositeKeyHash
        val locals: LocalMap = impl.currentLocals()
        val materialized: Modifier2 = ModifierFactory.materialize(composer, modifier)
        val factory: ComposeFactory = ComposeNodes.nodeFactory
        impl.startReusableNode()
        // When the composer is inserting, a new node is built from the node factory. Otherwise
        // useNode continues with the node already at this position.
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        // The measure policy and locals are set on every call, before the key hash check and the
        // modifier.
        NodeUpdater.set(composer, ComposeNodes.setMeasurePolicy, measurePolicy)
        NodeUpdater.set(composer, ComposeNodes.setLocals, locals)
        val setKeyHash: ComposeUpdater = ComposeNodes.setKeyHash
        // The key hash is applied when the node is new, or when the value the composer returns
        // from rememberedValue differs from the current hash. In all other cases the update is
        // skipped.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            CompositeKeys.apply(keyHash, impl, keyHash, setKeyHash)
        }
        NodeUpdater.set(composer, ComposeNodes.setModifier, materialized)
        // This icon is emitted between startReusableNode and end, so it becomes the single child
        // of the centered box.
        AppIcon.icon(AlbumIcons.playIcon(), "Play video", modifier.size(32), Color2.contentColor, composer, 3504, 0)
        // end(true) closes the node opened by startReusableNode. Removing it would leave the group
        // open for whatever the composer emits next.
        impl.end(true)
    }

    companion object {
        /**
         * There are 31 shared instances, one for each id from 0 through 30, with no id repeated.
         * What each one draws is decided by its branch in invoke, not by the field name.
         */
        @JvmField val reportMessageItem = ClipScreenLambdas(0)
        @JvmField val saveToGalleryItem = ClipScreenLambdas(1)
        @JvmField val galleryPlaceholder = ClipScreenLambdas(2)
        @JvmField val downloadIcon = ClipScreenLambdas(3)
        @JvmField val closeButton = ClipScreenLambdas(4)
        @JvmField val playVideoBar = ClipScreenLambdas(5)
        @JvmField val fourKLabel = ClipScreenLambdas(6)
        @JvmField val saveVideoItem = ClipScreenLambdas(7)
        @JvmField val emptyPlaceholder = ClipScreenLambdas(8)
        @JvmField val secondPlaceholder = ClipScreenLambdas(9)
        @JvmField val emptyContent = ClipScreenLambdas(10)
        @JvmField val playVideoSecond = ClipScreenLambdas(11)
        @JvmField val videoLabel = ClipScreenLambdas(12)
        @JvmField val saveVideoMenuItem = ClipScreenLambdas(13)
        @JvmField val thirdPlaceholder = ClipScreenLambdas(14)
        @JvmField val deleteMessageItem = ClipScreenLambdas(15)
        @JvmField val sendMessageButton = ClipScreenLambdas(16)
        @JvmField val attachPhotoLabel = ClipScreenLambdas(17)
        @JvmField val chartEmojiLabel = ClipScreenLambdas(18)
        @JvmField val sendIcon = ClipScreenLambdas(19)
        @JvmField val questionLabel = ClipScreenLambdas(20)
        @JvmField val removeButton = ClipScreenLambdas(21)
        @JvmField val backButton = ClipScreenLambdas(22)
        @JvmField val deleteButton = ClipScreenLambdas(23)
        @JvmField val clipNameLabel = ClipScreenLambdas(24)
        @JvmField val titleLabel = ClipScreenLambdas(25)
        @JvmField val descriptionLabel = ClipScreenLambdas(26)
        @JvmField val captionLabel = ClipScreenLambdas(27)
        @JvmField val captionLabelSecond = ClipScreenLambdas(28)
        /**
         * Id 29 has no branch of its own, so this instance shows the public club page text from
         * the else branch.
         */
        @JvmField val publicPageWarningText = ClipScreenLambdas(29)
        @JvmField val clipSaveButton = ClipScreenLambdas(30)
    }
}
