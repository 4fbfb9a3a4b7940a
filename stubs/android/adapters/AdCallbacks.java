/* Stand-in for Unity Ads' SCAR ad error type (not served). */
package adapters;

public class AdCallbacks {
}
