/*
 * Holds twenty-four shared m0.a instances, all created once in the static initializer when the
 * class is first used. Twenty-two wrap entries of ClipScreenLambdas. The other two,
 * cancelTextButtonLambda and createButtonLambda, wrap entries of TeamScreenLambdas. Each instance
 * is built from false, a fixed int key and the wrapped entry. The fields are public static final,
 * so every caller shares the same instance.
 */
package app.roster;

import m0.a;

/**
 * Abstract with only static members, so it is used through its fields and never instantiated.
 */
public abstract class ColorTokens {
    public static final a reportMessageItemLambda;
    public static final a secondPlaceholderLambda;
    public static final a deleteMessageItemLambda;
    public static final a sendMessageButtonLambda;
    public static final a attachPhotoLabelLambda;
    public static final a chartEmojiLabelLambda;
    public static final a sendIconLambda;
    public static final a questionLabelLambda;
    public static final a removeButtonLambda;
    public static final a cancelTextButtonLambda;
    public static final a createButtonLambda;
    public static final a saveToGalleryItemLambda;
    public static final a galleryPlaceholderLambda;
    public static final a downloadIconLambda;
    public static final a closeButtonLambda;
    public static final a playVideoBarLambda;
    public static final a fourKLabelLambda;
    public static final a saveVideoItemLambda;
    public static final a emptyPlaceholderLambda;
    public static final a emptyContentLambda;
    public static final a playVideoSecondLambda;
    public static final a videoLabelLambda;
    public static final a saveVideoMenuItemLambda;
    public static final a thirdPlaceholderLambda;

    static {
        // Reading these fields first triggers initialization of ClipScreenLambdas and
        // TeamScreenLambdas, and whatever they hold at that moment is what these finals keep. The
        // twenty-four int keys here all differ from one another.
        reportMessageItemLambda = new a(false, 1155910194, ClipScreenLambdas.reportMessageItem);
        secondPlaceholderLambda = new a(false, 244337589, ClipScreenLambdas.secondPlaceholder);
        deleteMessageItemLambda = new a(false, -2095269133, ClipScreenLambdas.deleteMessageItem);
        sendMessageButtonLambda = new a(false, 1288125558, ClipScreenLambdas.sendMessageButton);
        attachPhotoLabelLambda = new a(false, -1460085325, ClipScreenLambdas.attachPhotoLabel);
        chartEmojiLabelLambda = new a(false, -1406099016, ClipScreenLambdas.chartEmojiLabel);
        sendIconLambda = new a(false, 1051966424, ClipScreenLambdas.sendIcon);
        questionLabelLambda = new a(false, -418980121, ClipScreenLambdas.questionLabel);
        removeButtonLambda = new a(false, -788490880, ClipScreenLambdas.removeButton);
        // These two come from TeamScreenLambdas rather than ClipScreenLambdas; keep the source
        // class when moving or renaming entries.
        cancelTextButtonLambda = new a(false, -127232191, TeamScreenLambdas.cancelTextButton);
        createButtonLambda = new a(false, -1585394386, TeamScreenLambdas.createButton);
        saveToGalleryItemLambda = new a(false, 34964621, ClipScreenLambdas.saveToGalleryItem);
        galleryPlaceholderLambda = new a(false, -948147696, ClipScreenLambdas.galleryPlaceholder);
        downloadIconLambda = new a(false, -1841557805, ClipScreenLambdas.downloadIcon);
        closeButtonLambda = new a(false, -1567445508, ClipScreenLambdas.closeButton);
        playVideoBarLambda = new a(false, 767206643, ClipScreenLambdas.playVideoBar);
        fourKLabelLambda = new a(false, 583690809, ClipScreenLambdas.fourKLabel);
        saveVideoItemLambda = new a(false, 171781991, ClipScreenLambdas.saveVideoItem);
        emptyPlaceholderLambda = new a(false, -340736380, ClipScreenLambdas.emptyPlaceholder);
        emptyContentLambda = new a(false, 1318514622, ClipScreenLambdas.emptyContent);
        playVideoSecondLambda = new a(false, 1522660834, ClipScreenLambdas.playVideoSecond);
        videoLabelLambda = new a(false, -887570340, ClipScreenLambdas.videoLabel);
        saveVideoMenuItemLambda = new a(false, -470979602, ClipScreenLambdas.saveVideoMenuItem);
        thirdPlaceholderLambda = new a(false, 36775153, ClipScreenLambdas.thirdPlaceholder);
    }
}
