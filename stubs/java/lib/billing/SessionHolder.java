// Stand-in for the billing wrapper library's purchase-session holder (lib.billing.SessionHolder).
package lib.billing;

public abstract class SessionHolder {

    private int finishedSessions;

    /** Ends the current purchase session. */
    public void onFinished() {
        finishedSessions++;
    }

    /** How many purchase sessions onFinished() has ended. */
    public int getFinishedSessionCount() {
        return finishedSessions;
    }

    /** The object handed to the billing manager: this holder. */
    public Object a() {
        return this;
    }
}
