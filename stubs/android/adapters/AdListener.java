/* Stand-in for Unity Ads' SCAR error handler interface (not served). */
package adapters;

public interface AdListener<T> {
}
