package content;

// Content builder below API 31: keeps the parts in its fields and is its own built content.
public class LegacyContentBuilder extends ContentBuilder {
}
