/*
 * Carries the partner URL from the click listener to the event handler.
 */
package achievements;

public final class DemoPartnerEvent {
    public final String partnerName;

    public DemoPartnerEvent(String string2) {
        this.partnerName = string2;
    }
}
