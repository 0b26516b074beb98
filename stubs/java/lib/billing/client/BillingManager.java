// Stand-in for the billing wrapper library's manager (lib.billing.client.BillingManager).
// The store is not reached: prices come only from setPrice(..), and purchases end unpaid unless a
// test has called setPaidForTest(true).
package lib.billing.client;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BillingManager {

    private static final Map<String, String> prices = new HashMap<>();
    private static boolean paid = false;

    public abstract void destroy();

    /** 0 when connected and ready. */
    public abstract int getStatusCode();

    /** Re-queries owned purchases. */
    public abstract void refresh();

    public abstract void querySkuDetails(String type, List<String> skus, com.android.billingclient.api.l listener);

    public abstract void launchPurchase(String sku, String type);

    /** Control: the price text that price queries answer for this sku. */
    public static void setPrice(String sku, String price) {
        prices.put(sku, price);
    }

    /** Control for tests only: later purchases end paid (true) or unpaid (false, the default). */
    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    /** Control: no prices, purchases unpaid. */
    public static void reset() {
        prices.clear();
        paid = false;
    }

    /** The price set for this sku, or null. */
    protected static String priceOf(String sku) {
        return prices.get(sku);
    }

    protected static boolean purchasesPaid() {
        return paid;
    }
}
