// Stand-in for the Play Billing product-details response listener, obfuscated as com.android.billingclient.api.l.
package com.android.billingclient.api;

import java.util.List;

public interface l {

    /** Receives the query result and the details of the products that have a price. */
    void a(BillingResult result, List<j> details);
}
