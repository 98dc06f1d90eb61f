/*
 * Shared singleton click event for the refer-a-friend button, with an empty second string.
 */
package app.analytics;

public final class ReferFriendButton extends UiClickEvent2 {
    public static final ReferFriendButton INSTANCE = new ReferFriendButton("Refer a friend button", "", 2, 0);

    public ReferFriendButton(String str, String str2, int i, int i2) {
        super(str, str2, i, i2);
    }
}
