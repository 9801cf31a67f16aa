/*
 * Jetty creates one adapter per websocket connection; on connect it picks a registered endpoint by
 * the last segment of the request path and keeps that endpoint's handler, to which it forwards
 * each text message and the close.
 */
package it.ixdenia.hyperiot.websocket.service;

import it.ixdenia.hyperiot.websocket.api.HyperIoTWebSocketEndPoint;
import it.ixdenia.hyperiot.websocket.api.HyperIoTWebSocketSession;

import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.StatusCode;
import org.eclipse.jetty.websocket.api.WebSocketAdapter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Created per connection: hands it to the endpoint whose path is the last segment of the request
 * path, and passes that endpoint's handler the text messages and the close.
 */
public class WebSocketService extends WebSocketAdapter {

    /**
     * Static and concurrent because endpoints are registered for all connections while connections
     * look them up on server threads; a second endpoint with the same path replaces the first.
     */
    private static final Map<String, HyperIoTWebSocketEndPoint> endPoints = new ConcurrentHashMap<>();

    private HyperIoTWebSocketSession handler;

    public static void addEndPoint(HyperIoTWebSocketEndPoint endPoint) {
        endPoints.put(endPoint.getPath(), endPoint);
    }

    @Override
    public void onWebSocketConnect(Session session) {
        super.onWebSocketConnect(session);
        String path = session.getUpgradeRequest().getRequestURI().getPath();
        // getPath excludes the query, so /ws/mqtt?clientId=a looks up mqtt.
        HyperIoTWebSocketEndPoint endPoint = endPoints.get(path.substring(path.lastIndexOf('/') + 1));
        if (endPoint == null) {
            session.close(StatusCode.POLICY_VIOLATION, "No endpoint for path " + path);
        } else {
            handler = endPoint.getHandler(session);
        }
    }

    @Override
    public void onWebSocketText(String message) {
        handler.onMessage(message);
    }

    @Override
    public void onWebSocketClose(int statusCode, String reason) {
        super.onWebSocketClose(statusCode, reason);
        // A connection closed for lack of an endpoint never gets a handler.
        if (handler != null) {
            handler.onClose(statusCode, reason);
        }
    }
}
