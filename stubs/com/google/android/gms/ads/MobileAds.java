// Stand-in for the ad service (Google Mobile Ads), which is not rebuilt here: keeps the global
// request configuration.
package com.google.android.gms.ads;

public class MobileAds {
    static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
