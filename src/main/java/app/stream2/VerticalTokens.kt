/*
 * Holds the colour and corner-radius tokens that one vertical panel reads. Several getters alias
 * other tokens: error reads live and textColor reads ink. resolvedAccent picks between accent and
 * accentInk depending on whether accentButtonBg is set. Equality, hashing and the string form are
 * written by hand over every constructor value plus the two font getters, so two instances are
 * equal only when all of those match.
 */
package app.stream2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The full set of surface + type tokens one vertical panel reads.
 */
class VerticalTokens(
    // ── Surfaces ─────────────────────────────────────────────────────────────
    val bg: Color,
    val bgDeep: Color,
    val panel: Color,
    val surface: Color,
    val surface2: Color,
    // ── Lines ────────────────────────────────────────────────────────────────
    val line: Color,
    val line2: Color,
    // ── Ink ──────────────────────────────────────────────────────────────────
    val ink: Color,
    val ink2: Color,
    val muted: Color,
    val muted2: Color,
    // ── Accent ───────────────────────────────────────────────────────────────
    val accent: Color,
    val accent2: Color,
    val accentInk: Color,
    val accentSoft: Color,
    val accentLine: Color,
    /** Solid button-accent color; null when unset. */
    val accentButtonBg: Color?,
    // ── Semantic ─────────────────────────────────────────────────────────────
    val live: Color,
    val onAir: Color,
    // ── Radii ────────────────────────────────────────────────────────────────
    val cornerLg: Dp,
    val cornerMd: Dp,
    val cornerSm: Dp,
    // ── Scrim ────────────────────────────────────────────────────────────────
    val scrimColor: Color,
) {
    // ── Type — display and body share one fixed family ───────────────────────
    /** The colour of error text: the live red. */
    val error: Color get() = live

    /** The colour of a button's text: the ink. */
    val textColor: Color get() = ink

    /**
     * Both font getters evaluate the same expression on every read and store nothing, so display
     * and body text get the same font.
     */
    val displayFont get() = d1.o_2.r
    val bodyFont get() = d1.o_2.r

    /**
     * Returns the same value as the ink property of the same name. muted(), panel() and
     * baseAccent() mirror their properties the same way.
     */
    fun ink(): Color {
        return ink
    }

    fun muted(): Color {
        return muted
    }

    fun panel(): Color {
        return panel
    }

    /**
     * Always returns accent, whatever accentButtonBg holds, unlike resolvedAccent.
     */
    fun baseAccent(): Color {
        return accent
    }

    /**
     * [accent] when [accentButtonBg] is set, else [accentInk].
     */
    fun resolvedAccent(): Color {
        // Only whether accentButtonBg is null matters, never its colour. A set button colour still
        // returns accent, not accentButtonBg itself, and a null one returns accentInk.
        return if (accentButtonBg != null) accent else accentInk
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any non-VerticalTokens argument, null included, is unequal. The checks below stop at the
        // first field that differs.
        if (other !is VerticalTokens) return false

        if (bg != other.bg) return false
        if (bgDeep != other.bgDeep) return false
        if (panel != other.panel) return false
        if (surface != other.surface) return false
        if (surface2 != other.surface2) return false
        if (line != other.line) return false
        if (line2 != other.line2) return false
        if (ink != other.ink) return false
        if (ink2 != other.ink2) return false
        if (muted != other.muted) return false
        if (muted2 != other.muted2) return false
        if (accent != other.accent) return false
        if (accent2 != other.accent2) return false
        if (accentInk != other.accentInk) return false
        if (accentSoft != other.accentSoft) return false
        if (accentLine != other.accentLine) return false
        // This comparison is nullable: two nulls count as equal, while null against any colour
        // does not.
        if (accentButtonBg != other.accentButtonBg) return false
        if (live != other.live) return false
        if (onAir != other.onAir) return false
        if (cornerLg != other.cornerLg) return false
        if (cornerMd != other.cornerMd) return false
        if (cornerSm != other.cornerSm) return false
        // The fonts are compared through their getters, so this result depends on what those
        // getters return at the moment equals runs.
        if (displayFont != other.displayFont) return false
        if (bodyFont != other.bodyFont) return false
        if (scrimColor != other.scrimColor) return false

        return true
    }

    /**
     * Walks the same values as equals, so equal instances get equal hashes. Each step multiplies
     * the running total by 31 and adds the next hash, and any Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = bg.hashCode()
        result = 31 * result + bgDeep.hashCode()
        result = 31 * result + panel.hashCode()
        result = 31 * result + surface.hashCode()
        result = 31 * result + surface2.hashCode()
        result = 31 * result + line.hashCode()
        result = 31 * result + line2.hashCode()
        result = 31 * result + ink.hashCode()
        result = 31 * result + ink2.hashCode()
        result = 31 * result + muted.hashCode()
        result = 31 * result + muted2.hashCode()
        result = 31 * result + accent.hashCode()
        result = 31 * result + accent2.hashCode()
        result = 31 * result + accentInk.hashCode()
        result = 31 * result + accentSoft.hashCode()
        result = 31 * result + accentLine.hashCode()
        // A null accentButtonBg adds 0 instead of a hash.
        result = 31 * result + (accentButtonBg?.hashCode() ?: 0)
        result = 31 * result + live.hashCode()
        result = 31 * result + onAir.hashCode()
        result = 31 * result + cornerLg.hashCode()
        result = 31 * result + cornerMd.hashCode()
        result = 31 * result + cornerSm.hashCode()
        // The font hashes also come from the getters, which keeps hashCode in step with the font
        // checks in equals.
        result = 31 * result + displayFont.hashCode()
        result = 31 * result + bodyFont.hashCode()
        result = 31 * result + scrimColor.hashCode()
        return result
    }

    /**
     * Lists every value checked by equals, the two fonts included. Only the last entry,
     * scrimColor, has no trailing separator.
     */
    override fun toString(): String {
        return "VerticalTokens(" +
            "bg=$bg, " +
            "bgDeep=$bgDeep, " +
            "panel=$panel, " +
            "surface=$surface, " +
            "surface2=$surface2, " +
            "line=$line, " +
            "line2=$line2, " +
            "ink=$ink, " +
            "ink2=$ink2, " +
            "muted=$muted, " +
            "muted2=$muted2, " +
            "accent=$accent, " +
            "accent2=$accent2, " +
            "accentInk=$accentInk, " +
            "accentSoft=$accentSoft, " +
            "accentLine=$accentLine, " +
            "accentButtonBg=$accentButtonBg, " +
            "live=$live, " +
            "onAir=$onAir, " +
            "cornerLg=$cornerLg, " +
            "cornerMd=$cornerMd, " +
            "cornerSm=$cornerSm, " +
            "displayFont=$displayFont, " +
            "bodyFont=$bodyFont, " +
            "scrimColor=$scrimColor" +
            ")"
    }
}
