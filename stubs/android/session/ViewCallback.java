/* Stand-in for Open Measurement's friendly-obstruction purpose (the OMID SDK is not served). */
package session;

public enum ViewCallback {
    VIDEO_CONTROLS, CLOSE_AD, NOT_VISIBLE, OTHER
}
