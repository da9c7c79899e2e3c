package billing;

/** One product of a product-details query: its id and product type (inapp, subs, play_pass_subs). */
public final class ProductInfo {
    private final String productId;
    private final String productType;

    public ProductInfo(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }
}
