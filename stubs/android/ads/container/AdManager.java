/*
 * Stand-in for AdColony's controller (not served by the registry): its sessions, the handlers
 * that messages reach by type, and the flags the configure step sets.
 */
package ads.container;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdManager {
    public AdOptions options = new AdOptions();
    public final AdSessionRegistry sessionRegistry = new AdSessionRegistry();
    public final AdSessionRegistry sessionManager = sessionRegistry;
    public final List<Integer> pendingIds = new ArrayList<>();
    public final AdScheduler scheduler = new AdScheduler();
    public final AppSetIdProvider appSetIdProvider = new AppSetIdProvider();
    public final Settings settings = new Settings();
    public AdSession currentSession;
    public boolean started;
    public boolean configured;
    private boolean sending = true;
    private final Map<String, MessageHandler> handlers = new HashMap<>();
    private final List<AdMessage> queued = new ArrayList<>();

    public AdSessionRegistry getSessionRegistry() {
        return sessionRegistry;
    }

    public void configure(AdOptions options) {
        this.options = options;
        started = true;
    }

    public void prepare() {
        started = true;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void restart(boolean keepSessions, boolean resend) {
        if (!keepSessions) sessionRegistry.clear();
        started = true;
        if (resend) flush();
    }

    public void setSending(boolean sending) {
        this.sending = sending;
    }

    /** Messages of this type go to handler. */
    public void addHandler(String type, MessageHandler handler) {
        handlers.put(type, handler);
    }

    void dispatch(AdMessage message) {
        if (!sending) {
            queued.add(message);
            return;
        }
        MessageHandler handler = handlers.get(message.type);
        if (handler != null) handler.handleMessage(message);
    }

    void flush() {
        sending = true;
        List<AdMessage> messages = new ArrayList<>(queued);
        queued.clear();
        for (AdMessage message : messages) dispatch(message);
    }

    /** Device settings reported with the configuration. */
    public static final class Settings {
        public boolean limitTracking;
        public boolean testMode;
        public boolean gdprApplies;

        public void setTestMode(boolean testMode) {
            this.testMode = testMode;
        }

        public void setGdprApplies(boolean gdprApplies) {
            this.gdprApplies = gdprApplies;
        }
    }

    /** Opens a session of a container view, so its touches and close messages have a home. */
    public AdSession openSession(String sessionId, int id, int containerId) {
        AdSession session = new AdSession(sessionId, id, containerId);
        sessionRegistry.sessions.put(sessionId, session);
        return session;
    }
}
