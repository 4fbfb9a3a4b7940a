/*
 * Each constant carries its wire string, and toString returns that string, so CLICK prints as
 * "click" rather than as its constant name.
 */
package app.ads;

public enum EventName {
    CLICK("click"),
    INVITATION_ACCEPTED("invitationAccept");

    public String value;

    EventName(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
