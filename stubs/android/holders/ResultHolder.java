/* Stand-in for Unity Ads' SCAR signals result (not served): the signals collected by name, or the error. */
package holders;

public final class ResultHolder {
    public Object value;
    public Object error;
}
