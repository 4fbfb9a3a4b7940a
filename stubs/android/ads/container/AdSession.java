/* Stand-in for an AdColony ad session (not served by the registry). */
package ads.container;

public final class AdSession {
    public final String sessionId;
    public final int containerId;
    /** The module that the session's messages are addressed to. */
    public final int dispatcher;
    public boolean active = true;
    private final int id;

    public AdSession(String sessionId, int id, int containerId) {
        this.sessionId = sessionId;
        this.id = id;
        this.containerId = containerId;
        this.dispatcher = id;
    }

    public int getId() {
        return id;
    }
}
