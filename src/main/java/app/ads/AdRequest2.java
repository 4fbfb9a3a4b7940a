/*
 * Holds an immutable ad request: the caller supplies only the skip settings, and the constructor
 * marks the ad as enabled and places it at PREROLL.
 */
package app.ads;

public final class AdRequest2 {
    public final boolean skippable;
    public final Float skipOffset;
    public final boolean enabled;
    public final AdPosition adPosition;

    public AdRequest2(boolean skippable, Float skipOffset) {
        AdPosition adPosition = AdPosition.PREROLL;
        this.skippable = skippable;
        this.skipOffset = skipOffset;
        this.enabled = true;
        this.adPosition = adPosition;
    }
}
