/* Stand-in for Open Measurement's ad position (the OMID SDK is not served). */
package app.ads;

public enum AdPosition {
    PREROLL, MIDROLL, POSTROLL, STANDALONE
}
