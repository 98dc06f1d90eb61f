/*
 * Deals event that carries one message string, stored as given.
 */
package app.deals2;

public final class MessageState extends DealsEvent {
    public final String message;

    public MessageState(String str) {
        this.message = str;
    }
}
