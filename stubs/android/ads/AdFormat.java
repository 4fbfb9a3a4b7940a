/* Stand-in for Unity Ads' SCAR ad format (not served). */
package ads;

public enum AdFormat {
    INTERSTITIAL, REWARDED, BANNER
}
