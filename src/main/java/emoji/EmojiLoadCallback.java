package emoji;

import app.tagged.TaggedHolder;
import emojicompat.EmojiLoader;
import state.WritableState;

// Sets the waiting state when the emoji font has loaded; the holder keeps a fixed state, or null on failure.
public class EmojiLoadCallback extends EmojiLoader.InitCallback {
    private final WritableState state;
    private final TaggedHolder holder;

    public EmojiLoadCallback(WritableState state, TaggedHolder holder) {
        this.state = state;
        this.holder = holder;
    }

    @Override
    public void onInitialized() {
        state.setValue(Boolean.TRUE);
        holder.delegate = new StaticState(true);
    }

    @Override
    public void onFailed(Throwable error) {
        holder.delegate = null;
    }
}
