package textlayout;

// Result of laying out text: the paragraphs and the packed size (width in the high 32 bits, height in the low).
public class TextLayoutOutput {
    public final MultiParagraphText multiParagraph;
    public final long size;

    public TextLayoutOutput(MultiParagraphText multiParagraph, long size) {
        this.multiParagraph = multiParagraph;
        this.size = size;
    }

    public float lineLeft(int line) {
        ParagraphEntry entry = multiParagraph.entryFor(line);
        return entry.paragraph.textLayout.layout.getLineLeft(line - entry.startLine);
    }

    public float lineRight(int line) {
        ParagraphEntry entry = multiParagraph.entryFor(line);
        return entry.paragraph.textLayout.layout.getLineRight(line - entry.startLine);
    }
}
