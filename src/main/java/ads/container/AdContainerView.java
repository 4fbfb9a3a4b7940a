/*
 * An ImageView that turns Android touch events into AdMessage events sent through its session's
 * dispatcher. Each event carries the view id, session id, the view's own id and the touch point,
 * both in view coordinates and in container coordinates (view coordinates plus
 * containerOffsetX/Y). A lift that lands strictly inside the view's viewWidth by viewHeight bounds
 * is reported as ended, and any other lift as cancelled. matchesView checks whether an incoming
 * message is aimed at this view.
 */
package ads.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public final class AdContainerView extends ImageView {
    public int containerOffsetX;
    public int containerOffsetY;
    public boolean touchEnded;
    public String adSessionId;
    public boolean touchMoved;
    public AdMessage eventDispatcher;
    public int viewId;
    public int viewWidth;
    public int viewHeight;
    public AdSession session;
    public String containerName;
    public boolean touchActive;

    public AdContainerView(Context context, AdMessage adMessage, int viewId, AdSession session) {
        super(context);
        this.viewId = viewId;
        eventDispatcher = adMessage;
        this.session = session;
        adSessionId = session.sessionId;
    }

  /**
   * True only when the message's id, container_id and ad_session_id all equal this view's viewId,
   * its session's containerId and its session's sessionId.
   */
  public static boolean matchesView(AdContainerView adContainerView, AdMessage adMessage) {
    AdParams params = adMessage.params;
    return params.getInt("id") == adContainerView.viewId
        && params.getInt("container_id") == adContainerView.session.containerId
        && params.getString("ad_session_id").equals(adContainerView.session.sessionId);
  }


@SuppressLint("ClickableViewAccessibility")
@Override
public boolean onTouchEvent(MotionEvent m) {
  AdManager adManager = AdBridge.getInstance();
  AdSessionRegistry adSessionRegistry = adManager.getSessionRegistry();
  // The low byte is the masked action: 0 down, 1 up, 2 move, 3 cancel, 5 secondary pointer down, 6
  // secondary pointer up. Action 4 (outside) and any other code return false, so the event is not
  // consumed.
  switch (m.getAction() & 255) {
    case 0:
    case 1:
    case 2:
    case 3:
    case 5:
    case 6:
      boolean isInsideX;
      boolean isInsideY;
      // The coordinates are truncated to int. For example, x 12.7 becomes 12, and with a
      // containerOffsetX of 100 the container_x is 112.
      int touchX = (int)m.getX();
      int touchY = (int)m.getY();
      AdParams adParams = new AdParams();
      AdBridge.putInt(viewId, adParams,"view_id");
      AdBridge.putString(adParams,"ad_session_id", adSessionId);
      AdBridge.putInt(containerOffsetX + touchX, adParams,"container_x");
      AdBridge.putInt(containerOffsetY + touchY, adParams,"container_y");
      AdBridge.putInt(touchX, adParams, "view_x");
      AdBridge.putInt(touchY, adParams, "view_y");
      AdBridge.putInt(session.getId(), adParams,"id");
      switch (m.getAction() & 255) {
        default:
          break;
        case 0:
          AdMessage adMessage3 = new AdMessage(session.dispatcher, adParams, "AdContainer.on_touch_began");
          adMessage3.send();
          break;
        case 1:
          // When the session is not active, currentSession is set to the registry entry for this
          // view's session id before the touch end is reported.
          if (!session.active) {
            adManager.currentSession = adSessionRegistry.sessions.get(adSessionId);
          }
          // The bounds test is strict. With a viewWidth of 200, x 199 is inside, while x 0 and x
          // 200 count as outside and produce on_touch_cancelled.
          isInsideX = touchX > 0 && touchX < viewWidth;
          isInsideY = touchY > 0 && touchY < viewHeight;
          if (isInsideX && isInsideY) {
            new AdMessage(session.dispatcher, adParams, "AdContainer.on_touch_ended").send();
          } else {
            new AdMessage(session.dispatcher, adParams, "AdContainer.on_touch_cancelled").send();
          }
          break;
        case 2:
          AdMessage adMessage2 = new AdMessage(session.dispatcher, adParams, "AdContainer.on_touch_moved");
          adMessage2.send();
          break;
        case 3:
          AdMessage adMessage = new AdMessage(session.dispatcher, adParams, "AdContainer.on_touch_cancelled");
          adMessage.send();
          break;
        case 5:
          // index of the pointer that went down
          int pointerIndex = (m.getAction() & 65280) >> 8;
          // This overwrites the primary pointer's coordinates written above with those of the
          // pointer that went down.
          AdBridge.putInt((int)m.getX(pointerIndex) + containerOffsetX, adParams,"container_x");
          AdBridge.putInt((int)m.getY(pointerIndex) + containerOffsetY, adParams,"container_y");
          AdBridge.putInt((int)m.getX(pointerIndex), adParams, "view_x");
          AdBridge.putInt((int)m.getY(pointerIndex), adParams, "view_y");
          AdMessage adMessage5 = new AdMessage(session.dispatcher, adParams, "AdContainer.on_touch_began");
          adMessage5.send();
          break;
        case 6:
          // index of the pointer that went up
          int pointerIndex2 = (m.getAction() & 65280) >> 8;
          int touchX2 = (int)m.getX(pointerIndex2);
          int touchY2 = (int)m.getY(pointerIndex2);
          // The reported coordinates and the inside test both use the pointer that went up, not
          // the primary pointer.
          AdBridge.putInt((int)m.getX(pointerIndex2) + containerOffsetX, adParams,"container_x");
          AdBridge.putInt((int)m.getY(pointerIndex2) + containerOffsetY, adParams,"container_y");
          AdBridge.putInt((int)m.getX(pointerIndex2), adParams, "view_x");
          AdBridge.putInt((int)m.getY(pointerIndex2), adParams, "view_y");
          if (!session.active) {
            adManager.currentSession = adSessionRegistry.sessions.get(adSessionId);
          }
          isInsideX = touchX2 > 0 && touchX2 < viewWidth;
          isInsideY = touchY2 > 0 && touchY2 < viewHeight;
          if (isInsideX && isInsideY) {
            new AdMessage(session.dispatcher, adParams, "AdContainer.on_touch_ended").send();
          } else {
            new AdMessage(session.dispatcher, adParams, "AdContainer.on_touch_cancelled").send();
          }
          break;
      }
      // Returning true consumes the event, so later events in the same gesture keep arriving here.
      return true;
    case 4:
    default:
      return false;
  }
}
}
