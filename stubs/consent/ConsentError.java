// Stand-in for UMP consent's ConsentForm (its dismissal listener), named consent.ConsentError by the code (user-messaging-platform is not served by the registry).
package consent;

public final class ConsentError {
    private ConsentError() {
    }

    /** OnConsentFormDismissedListener: told when a form is gone; the error is null when there was none. */
    public interface ErrorListener {
        void onError(ConsentInfo formError);
    }
}
