// Stand-in for UMP consent's FormError, named consent.ConsentInfo by the code (user-messaging-platform is not served by the registry).
package consent;

/** An error of a consent form: a code and a message. */
public class ConsentInfo {
    private final int errorCode;
    private final String message;

    public ConsentInfo(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
