package com.google.android.gms.internal.ads;

import S0.InterstitialAd;

import q0.k_2;

import sharelocation.activities.MainActivity;

/**
 * Ads of the main screen: j the activity, k the settings, l the banner, and an interstitial shown
 * after a copy, a map or a share. None shows once ads are removed.
 */
public class Cd {
    public MainActivity j;
    public k_2 k;
    public S0.g_2 l;
    public InterstitialAd interstitial;

    public Cd(int kind, boolean unused){
    }

    /** Loads an interstitial. */
    public void f(){
        // After the removal nothing is loaded, so g finds interstitial null and shows nothing.
        if (!k.a()){
            InterstitialAd.load(ad -> interstitial = ad);
        }
    }

    /** Shows the loaded interstitial, if any, and loads the next one. */
    public void g(){
        if (interstitial != null && !k.a()){
            interstitial.show(j);
            // Cleared before f(), so an ad is shown at most once; the lambda in f stores the next
            // one.
            interstitial = null;
            f();
        }
    }

    /** Destroys the banner. */
    public void a(){
        if (l != null){
            l.destroy();
            l = null;
        }
    }
}
