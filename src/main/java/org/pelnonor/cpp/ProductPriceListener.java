/*
 * Receives price query results from the billing library. For each product id it sends the price
 * text to nativePriceLocalize, and it keeps the starter product's price on the activity. It counts
 * responses in caller.pendingRequestCode; the response that brings the count to 1 starts a second
 * query for the daily deal and monthly card products.
 */
package org.pelnonor.cpp;

import android.util.Log;

import com.android.billingclient.api.BillingResult;

import java.util.List;

class ProductPriceListener implements com.android.billingclient.api.l {

    @Override
    public void a(BillingResult billingResult, List<com.android.billingclient.api.j> skuDetailsList) {

        // Any nonzero response code is only logged, and the counter below still advances.
        if (billingResult.getResponseCode() != 0) {
            Log.w("CAT ARMY", "Unsuccessful query for type: " + "inapp" + ". Error code: " + billingResult.getResponseCode());
        } else if (skuDetailsList != null && skuDetailsList.size() > 0) {
            for (com.android.billingclient.api.j skuDetails : skuDetailsList) {
                Log.i("CAT ARMY", "Adding sku: " + skuDetails);
                String sku = skuDetails.b();
                String price = skuDetails.a();
                PlatformHelper.nativePriceLocalize(sku,price);
                if ("pelnonor.catarmy.starter".equals(sku)) {
                    caller.calculatedPrice =  price;
                }
            }
        }

        //When get response call from the query add to the pendingRequestCode
        ++caller.pendingRequestCode;
        if (caller.pendingRequestCode == 1) {
            String[] dailyDealSkus = {"pelnonor.catarmy.dailydeal1", "pelnonor.catarmy.dailydeal2", "pelnonor.catarmy.dailydeal3",
                    "pelnonor.catarmy.dailydeal4", "pelnonor.catarmy.dailydeal5", "pelnonor.catarmy.dailydeal6",
                    "pelnonor.catarmy.dailydeal7", "pelnonor.catarmy.dailydeal8", "pelnonor.catarmy.monthlycardsilver",
                    "pelnonor.catarmy.monthlycardgold"};
            caller.loadSkuDetails(dailyDealSkus);
        }

    }

    ProductPriceListener(AppActivity caller) {
        this.caller = caller;
    }

    final AppActivity caller;
}
