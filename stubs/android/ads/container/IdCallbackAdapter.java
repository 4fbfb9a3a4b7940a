/* Stand-in for AdColony's id callback (not served by the registry). */
package ads.container;

public abstract class IdCallbackAdapter implements IdCallback {
    public abstract void onSuccess(String id);

    public abstract void onError(Throwable error);
}
