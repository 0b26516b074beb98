// Stand-in for the Play Billing product details, obfuscated as com.android.billingclient.api.j:
// b() is the product id (sku), a() the localized price text.
package com.android.billingclient.api;

public class j {

    private final String sku;
    private final String price;

    public j(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    /** The product id. */
    public String b() {
        return sku;
    }

    /** The price text. */
    public String a() {
        return price;
    }

    @Override
    public String toString() {
        return "j{sku=" + sku + ", price=" + price + "}";
    }
}
