/* Stand-in for AdColony's session registry (not served by the registry): sessions by id. */
package ads.container;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AdSessionRegistry {
    public final Map<String, AdSession> sessions = new HashMap<>();

    public void clear() {
        sessions.clear();
    }

    /** Closes and forgets the session with this numeric id. */
    public void closeSession(int id) {
        Iterator<AdSession> iterator = sessions.values().iterator();
        while (iterator.hasNext()) {
            AdSession session = iterator.next();
            if (session.getId() == id) {
                session.active = false;
                iterator.remove();
            }
        }
    }
}
