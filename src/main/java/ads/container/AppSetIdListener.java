/*
 * Completion handler for an App Set ID task. On success it stores the id on the provider and
 * passes it to the callback if one is set. On failure it logs the exception and passes it to the
 * callback if one is set. In both cases it then signals the provider's ready notifier.
 */
package ads.container;

import android.util.Log;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import logging.AdLogger;

public final class AppSetIdListener implements OnCompleteListener<AppSetIdInfo> {
    public final AppSetIdProvider provider;
    public final IdCallback callback;


    public AppSetIdListener(AppSetIdProvider provider) {
        this.provider = provider;
        this.callback = null;
    }


  @Override
  public void onComplete(Task<AppSetIdInfo> task) {
    if (task.isSuccessful()) {
      this.provider.appSetId = task.getResult().getId();
      if (this.callback != null) {
        ((IdCallbackAdapter)this.callback).onSuccess(this.provider.appSetId);
      }
    } else {
      // The fallback Throwable ensures the log line and onError never receive a null exception.
      Throwable exception = task.getException() != null ? task.getException() : new Throwable("Task failed with unknown exception.");
      AdLogger.log(true, "App Set ID is not available. Unexpected exception occurred: " + Log.getStackTraceString(exception), 0, 1);
      if (this.callback != null) {
        ((IdCallbackAdapter)this.callback).onError(exception);
      }
    }
    // Readiness is signalled on both the success and failure paths, after appSetId has been
    // assigned or the failure has been logged.
    this.provider.readyNotifier.notifyReady(true);
  }
}
