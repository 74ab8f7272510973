/*
 * Holds thirteen m0.a instances, each wrapping one lambda from ModerationLambdas or
 * ModerationSheetContent together with false and a fixed int key. The static initializer builds
 * them once, and the button classes pass them to L1_2.g as content.
 */
package stream.moderation.ui;

/**
 * Composable lambda instances for the moderation dialogs, created once when the class loads.
 */
public abstract class ModerationComposables {
    public static final m0.a reportStreamSheetLambda = new m0.a(false, 1342781282, ModerationLambdas.reportStreamSheet);
    public static final m0.a blockStreamerLambda = new m0.a(false, -433293792, ModerationLambdas.blockStreamerSheet);
    /**
     * Go by the wrapped argument rather than the field name. This field wraps
     * ModerationSheetContent kind 4, "Report this stream?". hideStreamLambda below wraps kind 5,
     * the objectionable-content notice.
     */
    public static final m0.a reportPersonLambda = new m0.a(false, 836327035, ModerationSheetContent.reportThisStreamQuestion);
    public static final m0.a hideStreamLambda = new m0.a(false, -51710502, ModerationSheetContent.reportObjectionableWarning);
    public static final m0.a unblockStreamerLambda = new m0.a(false, -627722741, ModerationLambdas.unblockStreamerSheet);
    public static final m0.a reportSheetLambda = new m0.a(false, 1961114953, ModerationLambdas.reportSheet);
    public static final m0.a blockSheetLambda = new m0.a(false, -1998949660, ModerationSheetContent.blockStreamerQuestion);
    public static final m0.a muteStreamLambda = new m0.a(false, -704530813, ModerationSheetContent.hideStreamMessage);
    public static final m0.a moderationMenuLambda = new m0.a(false, 956867209, ModerationLambdas.moderationMenu);
    public static final m0.a reportOptionLambda = new m0.a(false, -759169740, ModerationSheetContent.reportStreamTitle);
    public static final m0.a blockOptionLambda = new m0.a(false, 1220451575, ModerationSheetContent.reportStreamIcon);
    public static final m0.a hideOptionLambda = new m0.a(false, -401356849, ModerationSheetContent.blockStreamerTitle);
    public static final m0.a unhideOptionLambda = new m0.a(false, -305410094, ModerationSheetContent.blockStreamerIcon);
}
