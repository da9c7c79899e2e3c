package payments;

/** The outcome of a pay sheet: cancelled (0, unpaid), paid with its payment data, or failed. */
public final class PayResult {
    public static final int PAID = 1;
    public static final int FAILED = 2;

    public final int status;
    public final String paymentData;
    public final Throwable error;

    public PayResult(int status, String paymentData, Throwable error) {
        this.status = status;
        this.paymentData = paymentData;
        this.error = error;
    }
}
