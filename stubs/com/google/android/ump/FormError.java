// Stand-in for UMP consent's FormError (user-messaging-platform is not served by the registry).
package com.google.android.ump;

/** An error of a consent form: a code and a message. */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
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
