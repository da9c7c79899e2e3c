package content;

// Content builder below API 31: keeps the parts in its fields; build() copies them into new content.
public class LegacyContentBuilder extends ContentBuilder {
    public LegacyContentBuilder() {
    }

    @Override
    public ContentBuilder build() {
        ContentBuilder built = new ContentBuilder();
        built.clip = clip;
        built.source = source;
        built.flags = flags;
        built.linkUri = linkUri;
        built.extras = extras;
        return built;
    }
}
