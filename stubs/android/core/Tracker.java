/* Stand-in for Open Measurement's publisher factory (the OMID SDK is not served): the mode it was made with. */
package core;

public final class Tracker {
    public final int mode;

    public Tracker(int mode) {
        this.mode = mode;
    }
}
