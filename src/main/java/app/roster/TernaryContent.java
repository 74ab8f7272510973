package app.roster;

import events.EventDraft;
import java.util.List;

/**
 * The photo import's state as the import's Java actions read it: the picked image and the read
 * rows as fields, and copy over the first ten fields. {@link PhotoImportEventsUiState} is the one
 * state class; it extends this.
 */
public abstract class TernaryContent {
    public final byte[] imageBytes;
    public final List<EventDraft> events;

    protected TernaryContent(byte[] imageBytes, List<EventDraft> events) {
        this.imageBytes = imageBytes;
        this.events = events;
    }

    /**
     * copy() over the first ten fields: each set bit of mask keeps that field's value, a clear bit
     * takes the argument; the later fields stay as they are.
     */
    @SuppressWarnings("unchecked")
    public static TernaryContent copy$default(TernaryContent state, boolean hasImage, byte[] imageBytes, String imageMime,
            boolean isParsing, boolean isImporting, List events, List notices, String error, String summary,
            boolean savedSuccessfully, int mask) {
        PhotoImportEventsUiState s = (PhotoImportEventsUiState) state;
        return s.copy(
                (mask & 1) != 0 ? s.getHasImage() : hasImage,
                (mask & 2) != 0 ? state.imageBytes : imageBytes,
                (mask & 4) != 0 ? s.getImageMime() : imageMime,
                (mask & 8) != 0 ? s.isParsing() : isParsing,
                (mask & 16) != 0 ? s.isImporting() : isImporting,
                (mask & 32) != 0 ? state.events : events,
                (mask & 64) != 0 ? s.getNotices() : notices,
                (mask & 128) != 0 ? s.getError() : error,
                (mask & 256) != 0 ? s.getSummary() : summary,
                (mask & 512) != 0 ? s.getSavedSuccessfully() : savedSuccessfully,
                s.getParseError(), s.isComplete(), s.getParsedEvents(), s.getServerValidationErrors());
    }
}
