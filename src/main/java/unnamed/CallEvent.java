/*
 * Something that happened to a call, for JS: the action, the call id and the caller.
 */
package unnamed;

public final class CallEvent {
    public final String action;
    public final String callId;
    public final String caller;

    public CallEvent(String action, String callId, String caller) {
        this.action = action;
        this.callId = callId;
        this.caller = caller;
    }
}
