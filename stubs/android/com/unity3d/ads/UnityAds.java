/*
 * Stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads is not served by the registry):
 * initialize and load report success, show reports a completed show; nothing is fetched or drawn.
 * The placements asked to show are kept in shownPlacements.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class UnityAds {
    public static final List<String> shownPlacements = new ArrayList<>();
    private static boolean initialized;

    private UnityAds() {}

    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED }

    public enum UnityAdsLoadError { INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT }

    public enum UnityAdsShowError { NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, NO_CONNECTION, ALREADY_SHOWING, INTERNAL_ERROR }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        initialized = true;
        if (listener != null) listener.onInitializationComplete();
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (listener == null) return;
        if (initialized) {
            listener.onUnityAdsAdLoaded(placementId);
        } else {
            listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Unity Ads is not initialized");
        }
    }

    /**
     * Reports a completed show at once, even before initialize, where Unity Ads reports a
     * NOT_INITIALIZED failure.
     */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        shownPlacements.add(placementId);
        if (listener == null) return;
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
