/* Stand-in for AdColony's message handler type (not served by the registry). */
package ads.container;

public interface MessageHandler {
    void handleMessage(AdMessage message);
}
