package it.ixdenia.hyperiot.websocket.api;

import org.eclipse.jetty.websocket.api.Session;

/**
 * A websocket endpoint, reached at the path that it gives.
 */
public interface HyperIoTWebSocketEndPoint {

    /**
     * @return the last segment of the request path that this endpoint serves
     */
    String getPath();

    /**
     * @param session the websocket session just opened on this endpoint's path
     * @return the handler of that session
     */
    HyperIoTWebSocketSession getHandler(Session session);
}
