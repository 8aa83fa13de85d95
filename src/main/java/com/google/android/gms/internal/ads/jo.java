package com.google.android.gms.internal.ads;

import android.os.Handler;

import D0.d_2;
import D0.h_2;
import D0.j_2;

import java.util.HashMap;
import java.util.List;

import q0.k_2;

import sharelocation.activities.MainActivity;

/**
 * Billing of the remove-ads product: i the retry delay in ms, j the activity, k the settings, l the
 * activity told of a purchase, m the billing client, n the product details by product id, o the
 * main-thread handler.
 */
public class jo {
    private static final String REMOVE_ADS = "remove_ads";
    public long i;
    public MainActivity j;
    public k_2 k;
    public MainActivity l;
    public d_2 m;
    public HashMap<String, j_2> n = new HashMap<>();
    public Handler o;

    /** Loads the product's details, then the purchases already made. */
    public void connected(){
        // Details are kept by product id; without the remove-ads entry, BillingTest expects the
        // menu item to launch no purchase flow.
        m.queryProductDetails(REMOVE_ADS, details -> {
            for (j_2 productDetails : details){
                n.put(productDetails.c, productDetails);
            }
        });
        m.queryPurchases(new q2.b_2(this));
    }

    /** A bought remove-ads product is acknowledged and removes the ads, the banner and the menu item. */
    public void handlePurchases(h_2 result, List<d_2.Purchase> purchases){
        // Any non-zero result code, or no list, leaves the settings as they are.
        if (result.a != 0 || purchases == null){
            return;
        }
        for (d_2.Purchase purchase : purchases){
            if (purchase.product.equals(REMOVE_ADS)){
                // Acknowledged once only, but the ads are removed either way, so a later query
                // restores the removal after the settings were cleared.
                if (!purchase.acknowledged){
                    m.acknowledge(purchase);
                }
                k.markAdsRemoved();
                l.adController.a();
                l.invalidateOptionsMenu();
            }
        }
    }
}
