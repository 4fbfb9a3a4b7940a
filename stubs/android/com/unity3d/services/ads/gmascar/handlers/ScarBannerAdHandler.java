/* Stand-in for Unity Ads' SCAR banner ad handler (not served). */
package com.unity3d.services.ads.gmascar.handlers;

public class ScarBannerAdHandler {
}
