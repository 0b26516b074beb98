// Stand-in for Firebase Cloud Functions' FirebaseFunctionsException: a failed call, with a code and details.
package com.google.firebase.functions;

public class FirebaseFunctionsException extends Exception {

    private static final long serialVersionUID = 1L;

    /** Status codes of a failed call: the ones the stand-in answers. */
    public enum Code {
        NOT_FOUND, INTERNAL
    }

    private final Code code;
    private final Object details;

    public FirebaseFunctionsException(String message, Code code, Object details) {
        this(message, code, details, null);
    }

    public FirebaseFunctionsException(String message, Code code, Object details, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.details = details;
    }

    public Code getCode() {
        return code;
    }

    public Object getDetails() {
        return details;
    }
}
