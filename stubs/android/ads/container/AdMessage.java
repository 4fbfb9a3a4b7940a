/* Stand-in for an AdColony SDK message (not served by the registry): sent to the handler of its type. */
package ads.container;

public final class AdMessage {
    public final int module;
    public final AdParams params;
    public final String type;

    public AdMessage(int module, AdParams params, String type) {
        this.module = module;
        this.params = params;
        this.type = type;
    }

    public void send() {
        AdBridge.getInstance().dispatch(this);
    }
}
