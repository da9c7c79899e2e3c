// Stand-in for Compose's WordIterator (word boundaries over a BreakIterator).
package q7;

import java.text.BreakIterator;
import java.util.Locale;

public class d_2 {
    private final CharSequence text;
    private final BreakIterator iterator;

    public d_2(CharSequence text, Locale locale) {
        this.text = text;
        iterator = BreakIterator.getWordInstance(locale);
        iterator.setText(text.toString());
    }

    // Next boundary after offset, or -1.
    public int i(int offset) {
        check(offset);
        int next = iterator.following(offset);
        return next == BreakIterator.DONE ? -1 : next;
    }

    // Previous boundary before offset, or -1.
    public int j(int offset) {
        check(offset);
        int previous = iterator.preceding(offset);
        return previous == BreakIterator.DONE ? -1 : previous;
    }

    private void check(int offset) {
        if (offset < 0 || offset > text.length()) {
            throw new IllegalArgumentException("Invalid offset: " + offset + ". Valid range is [0, " + text.length() + "]");
        }
    }
}
