/*
 * Publishes an OSGi component that offers a websocket endpoint at the path "mqtt" and wraps each
 * Jetty session in its own MqttWebSocketSession handler.
 */
package it.ixdenia.hyperiot.mqtt.client.service.websocket;

import it.ixdenia.hyperiot.websocket.api.HyperIoTWebSocketEndPoint;
import it.ixdenia.hyperiot.websocket.api.HyperIoTWebSocketSession;

import org.eclipse.jetty.websocket.api.Session;
import org.osgi.service.component.annotations.Component;

@Component(immediate = true)
public class MqttWebSocketEndPoint implements HyperIoTWebSocketEndPoint {

    @Override
    public String getPath() {
        return "mqtt";
    }

    @Override
    public HyperIoTWebSocketSession getHandler(Session session) {
        // Each call builds a new handler object for the given session.
        return new MqttWebSocketSession(session);
    }
}
