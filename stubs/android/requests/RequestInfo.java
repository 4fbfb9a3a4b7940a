/* Stand-in for Unity Ads' SCAR signal request info (not served). */
package requests;

public final class RequestInfo {
}
