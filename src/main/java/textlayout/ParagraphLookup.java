package textlayout;

import java.util.List;

public final class ParagraphLookup {
    private ParagraphLookup() {
    }

    // Binary search for the entry with startLine <= line < endLine; a line past the end gives the last index.
    public static int findParagraphByLine(int line, List entries) {
        int low = 0;
        int high = entries.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphEntry entry = (ParagraphEntry) entries.get(mid);
            if (line < entry.startLine) {
                high = mid - 1;
            } else if (line >= entry.endLine) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return Math.max(0, Math.min(low, entries.size() - 1));
    }
}
