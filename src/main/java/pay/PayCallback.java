package pay;

/**
 * The outcome of a payment: success, pending (the payer's side has not confirmed yet), or failure.
 */
public interface PayCallback {
    void onPaySuccess();

    void onPayPending();

    void onPayFailed();
}
