package share;

/** The text the app is shared with: a short pitch and the app's Play listing. */
public final class ShareText {
    private ShareText() {
    }

    public static String message() {
        return "Mirror your phone screen to your TV with this app. Get it here:\n"
                + "https://play.google.com/store/apps/details?id=com.bralator.screencast.screenmirroring";
    }
}
