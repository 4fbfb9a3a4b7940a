package app.signals;

/**
 * Callback for signals collection.
 */
public interface SignalsCallback {
  /**
   * Notifies {@link SignalsCallback} that signals have been collected.
   *
   * @param signaledRequest The collected signals, or empty if there are none.
   */
  void onSignalsCollected(String signaledRequest);

  /**
   * Notifies {@link SignalsCallback} that the signals collection failed.
   *
   * @param errorMessage The error message why signals collection is not successful.
   */
  void onSignalsCollectionFailed(String errorMessage);
}
