// Stand-in for the billing wrapper library's manager implementation, obfuscated as a.c.a.j.
// Results are posted to the main thread. The connection becomes ready in a posted step; a purchase
// ends unpaid unless a test called BillingManager.setPaidForTest(true); a price query answers only
// for skus given a price with BillingManager.setPrice(..). There are no owned purchases.
package a.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import lib.billing.client.BillingListener;
import lib.billing.client.BillingManager;

public class j extends BillingManager {

    private static final int DISCONNECTED = -1;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final BillingListener listener;
    private int statusCode = DISCONNECTED;
    private boolean destroyed;
    private String lastOrder;

    /** The context is the listener when it is a BillingListener; the session object is accepted as given. */
    public j(Context context, Object session) {
        this.listener = context instanceof BillingListener ? (BillingListener) context : null;
        mainHandler.post(() -> {
            if (destroyed) {
                return;
            }
            statusCode = 0;
            if (listener != null) {
                listener.onBillingReady();
            }
        });
    }

    @Override
    public void destroy() {
        destroyed = true;
        statusCode = DISCONNECTED;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    /** There are no owned purchases, so nothing happens. */
    @Override
    public void refresh() {
    }

    @Override
    public void querySkuDetails(String type, List<String> skus, com.android.billingclient.api.l responseListener) {
        final List<com.android.billingclient.api.j> details = new ArrayList<>();
        for (String sku : skus) {
            String price = priceOf(sku);
            if (price != null) {
                details.add(new com.android.billingclient.api.j(sku, price));
            }
        }
        mainHandler.post(() -> {
            if (!destroyed) {
                responseListener.a(new BillingResult(0), details);
            }
        });
    }

    @Override
    public void launchPurchase(String sku, String type) {
        final boolean paid = purchasesPaid();
        final String orderId = "GPA.STUB-" + UUID.randomUUID();
        final String signature = newSignature();
        mainHandler.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (paid) {
                lastOrder = orderId + " " + signature;
                listener.onPurchased(sku, orderId, signature);
            } else {
                listener.onPurchaseFailed();
            }
        });
    }

    /** "orderId signature" of the last purchase reported paid, or null; for the host and tests to read. */
    public String lastOrder() {
        return lastOrder;
    }

    private static String newSignature() {
        byte[] bytes = new byte[32];
        RANDOM.nextBytes(bytes);
        return Base64.getEncoder().encodeToString(bytes);
    }
}
