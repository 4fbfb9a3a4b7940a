/* Stand-in for Unity Ads' SCAR rewarded ad handler (not served). */
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
}
