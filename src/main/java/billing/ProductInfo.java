package billing;

/** One product of a product-details query: its product type (inapp, subs, play_pass_subs). */
public final class ProductInfo {
    public final String productType;

    public ProductInfo(String productType) {
        this.productType = productType;
    }
}
