/*
 * Stacks paragraph layouts vertically. Each ParagraphEntry records its global line range and its
 * top, both running sums of the earlier paragraphs' line counts and heights. Line queries check
 * the global index, find its paragraph, and add that paragraph's top to the layout's local line
 * position.
 */
package textlayout;

import android.text.Layout;

import java.util.ArrayList;
import java.util.List;

// Paragraph layouts stacked vertically, with lines numbered across all of them.
public class MultiParagraphText {
    public final int width;
    public final int lineCount;
    public final ArrayList<ParagraphEntry> paragraphInfos = new ArrayList<>();

    public MultiParagraphText(int width, List<Layout> layouts) {
        this.width = width;
        int line = 0;
        float top = 0;
        for (Layout layout : layouts) {
            // Example: layouts of 3 and 2 lines with heights 60 and 40 give [0,3) at 0 and [3,5)
            // at 60, and lineCount 5.
            paragraphInfos.add(new ParagraphEntry(new TextParagraph(layout), line, line + layout.getLineCount(), top));
            line += layout.getLineCount();
            top += layout.getHeight();
        }
        this.lineCount = line;
    }

    public void requireLineIndex(int line) {
        // With no layouts, lineCount is 0 and every index throws.
        if (line < 0 || line >= lineCount) {
            throw new IllegalArgumentException("lineIndex(" + line + ") is out of bounds [0, " + lineCount + ")");
        }
    }

    ParagraphEntry entryFor(int line) {
        requireLineIndex(line);
        return paragraphInfos.get(ParagraphLookup.findParagraphByLine(line, paragraphInfos));
    }

    public float lineTop(int line) {
        ParagraphEntry entry = entryFor(line);
        return entry.top + entry.paragraph.textLayout.layout.getLineTop(line - entry.startLine);
    }

    public float lineBottom(int line) {
        ParagraphEntry entry = entryFor(line);
        return entry.top + entry.paragraph.textLayout.layout.getLineBottom(line - entry.startLine);
    }
}
