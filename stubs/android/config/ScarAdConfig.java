/* Stand-in for Unity Ads' SCAR ad configuration (not served): the ad unit the requests are for. */
package config;

public final class ScarAdConfig {
    public final String adUnitId;

    public ScarAdConfig(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
