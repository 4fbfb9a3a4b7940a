/*
 * Declares two ways to collect signals for an ad request and format, one also given a token, each
 * reporting through a ResultHolder.
 */
package app.signals;

import android.content.Context;

import ads.AdFormat;
import holders.ResultHolder;
import requests.RequestInfo;

/**
 * Interface for signals collection.
 */
public interface SignalsCollector {
  void collectSignals(Context context, RequestInfo requestInfo, AdFormat adFormat, ResultHolder result);

  void collectSignalsForToken(
      Context context, String token, RequestInfo requestInfo, AdFormat adFormat, ResultHolder result);
}
