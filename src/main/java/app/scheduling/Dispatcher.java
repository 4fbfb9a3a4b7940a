/*
 * Declares two ways to submit work: a task directly, or a callback with an executor.
 */
package app.scheduling;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import tasks.DispatchTask;

public interface Dispatcher {

    void submit(@NonNull DispatchTask task);

    void submitOn(@NonNull Executor executor, @NonNull DispatchCallback callback);
}
