/* Stand-in for Google Mobile Ads' ad request (play-services-ads is not served): the ad unit and ad string it asks with. */
package com.google.android.gms.ads;

public final class AdRequest {
    public final String adUnitId;
    public final String adString;

    /**
     * Google's AdRequest is built with AdRequest.Builder and holds no ad unit id; this one keeps
     * both strings.
     */
    public AdRequest(String adUnitId, String adString) {
        this.adUnitId = adUnitId;
        this.adString = adString;
    }
}
