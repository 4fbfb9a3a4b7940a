/*
 * Provides a collector base whose nested task turns one collection result into exactly one
 * callback call.
 */
package app.signals;

import holders.ResultHolder;

import java.util.Map;

import org.json.JSONObject;

/**
 * Base class of {@link SignalsCollector}.
 */
public abstract class BaseSignalsCollector implements SignalsCollector {

  /** Runnable used to notify {@link SignalsCallback}. */
  public final class NotifyTask implements Runnable {
    public SignalsCallback callback;
    public ResultHolder result;

    public NotifyTask(SignalsCallback signalsCallback, ResultHolder collectionResult) {
      callback = signalsCallback;
      result = collectionResult;
    }

    @Override
    public final void run() {
      // A non-empty map is sent as a JSON object string; an empty one reports error as a failure
      // if it is set, otherwise success with an empty string. value must be a non-null Map.
      Map<String, String> data = (Map<String, String>) result.value;
      if (data.size() > 0) {
        JSONObject json = new JSONObject(data);
        callback.onSignalsCollected(json.toString());
      } else {
        String failureReason = (String) result.error;
        if (failureReason == null) {
          callback.onSignalsCollected("");
        } else {
          callback.onSignalsCollectionFailed((failureReason));
        }
      }
    }
  }
}
