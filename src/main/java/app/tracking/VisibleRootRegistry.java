/*
 * Shared instance keeping two separate mutable lists of session listeners, both empty at start.
 */
package app.tracking;

import session.SessionListener;

import java.util.ArrayList;

public final class VisibleRootRegistry {
    public static VisibleRootRegistry instance = new VisibleRootRegistry();

    public final ArrayList<SessionListener> listeners = new ArrayList<>();
    public final ArrayList<SessionListener> pendingListeners = new ArrayList<>();

}
