/* Stand-in for AdColony's id callback type (not served by the registry). */
package ads.container;

public interface IdCallback {
}
