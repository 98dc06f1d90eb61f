package sharing;

/**
 * What the reward dialog's invite shares (RewardDialogFragment.analytics): the app's store link, and
 * the Facebook share dialog the dialog's renderer makes for the invite state. The decompiled
 * TaskHolder bag held it as its kind 29 (the link in primary).
 */
public final class ShareHelper {
    public final Object shareUrl = "https://play.google.com/store/apps/details?id=com.example.trading";
    public Object shareDialog;
}
