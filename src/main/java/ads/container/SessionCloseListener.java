/*
 * A message handler that closes a session: it takes the message's "id", drops it from the
 * manager's pending ids, and then closes that session.
 */
package ads.container;

public final class SessionCloseListener implements MessageHandler {
    public final AdManager manager;
  public SessionCloseListener(AdManager adManager) {
    this.manager = adManager;
  }
  @Override
  public void handleMessage(AdMessage message) {
    AdManager adManager = this.manager;
    int id = message.params.getInt("id");
    adManager.pendingIds.remove(Integer.valueOf(id));
    adManager.sessionManager.closeSession(id);
  }
}
