// Stand-in for the billing wrapper library's listener (lib.billing.client.BillingListener),
// implemented by the activity that owns the billing manager.
package lib.billing.client;

public interface BillingListener {

    void onBillingReady();

    void onPurchased(String sku, String orderId, String signature);

    void onPurchaseFailed();
}
