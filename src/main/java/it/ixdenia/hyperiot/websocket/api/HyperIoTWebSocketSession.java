package it.ixdenia.hyperiot.websocket.api;

/**
 * Handles the text messages and the close of one websocket session.
 */
public interface HyperIoTWebSocketSession {

    /**
     * Called with each text message that the websocket receives.
     */
    void onMessage(String message);

    /**
     * Called once the session has closed, with its close status and reason.
     */
    void onClose(int statusCode, String reason);
}
