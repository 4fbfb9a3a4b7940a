/* Stand-in for Unity Ads' SCAR ad metadata (not served): the ad string a request carries. */
package metadata;

public final class AdMetadata {
    public final String requestData;

    public AdMetadata(String requestData) {
        this.requestData = requestData;
    }
}
