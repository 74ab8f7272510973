/*
 * Captures every argument of LabeledTextComposables.LabeledText so that invoke can call it with
 * the composer. All eleven captured values are forwarded in constructor order, and the two flag
 * words each pass through e0.d_2.b0.
 */
package app.ui;

import app.labels.LabeledTextComposables;
import app.style.TextStyleSpec;

public final class LabeledTextLambda implements ja.m_2 {
    public final float weight;
    public final int iconRes;
    public final String label;
    public final TextStyleSpec style;
    public final String contentDescription;
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;
    public final String text;
    public final q0.r_2 modifier;
    public final ja.a onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public LabeledTextLambda(float weight, int iconRes, String label, TextStyleSpec style,
                       String contentDescription, boolean bold, boolean italic, boolean underline,
                       String text, q0.r_2 modifier, ja.a onClick,
                       int changedFlags, int defaultFlags) {
        this.weight = weight;
        this.iconRes = iconRes;
        this.label = label;
        this.style = style;
        this.contentDescription = contentDescription;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The value of changedArg is never read beyond this check; null throws
        // NullPointerException before anything is drawn.
        if (changedArg == null) throw null;
        // changedFlags has its lowest bit set before e0.d_2.b0, so 0x10 becomes 0x11, while
        // defaultFlags goes to e0.d_2.b0 unchanged.
        LabeledTextComposables.LabeledText(weight, iconRes, label, style, contentDescription,
                bold, italic, underline, text, modifier, onClick,
                (e0.m_2) composerArg,
                e0.d_2.b0(changedFlags | 1),
                e0.d_2.b0(defaultFlags));
        return U9.A_2.a;
    }
}
