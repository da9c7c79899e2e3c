package textlayout;

// A paragraph placed in a multi-paragraph text: its global lines [startLine, endLine) and top offset.
public class ParagraphEntry {
    public final TextParagraph paragraph;
    public final int startLine;
    public final int endLine;
    public final float top;

    public ParagraphEntry(TextParagraph paragraph, int startLine, int endLine, float top) {
        this.paragraph = paragraph;
        this.startLine = startLine;
        this.endLine = endLine;
        this.top = top;
    }
}
