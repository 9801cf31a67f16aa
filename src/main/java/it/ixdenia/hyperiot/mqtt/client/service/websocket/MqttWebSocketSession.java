/*
 * Bridges one websocket connection to one MQTT client: the constructor reads the query parameters,
 * creates the client and connects asynchronously, subscribing once the connection succeeds. MQTT
 * payloads go to the websocket as UTF-8 text, websocket texts are published on the same topic, and
 * closing the websocket disconnects the client.
 */
package it.ixdenia.hyperiot.mqtt.client.service.websocket;

import it.ixdenia.hyperiot.mqtt.client.api.MqttClient;
import it.ixdenia.hyperiot.mqtt.client.api.MqttClientApi;
import it.ixdenia.hyperiot.mqtt.client.service.MqttClientServiceImpl;
import it.ixdenia.hyperiot.websocket.api.HyperIoTWebSocketSession;

import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.StatusCode;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Joins one websocket session to an MQTT client opened with the request's clientId, token and
 * topic: messages of the topic go to the websocket, texts of the websocket are published on it.
 */
public class MqttWebSocketSession implements HyperIoTWebSocketSession {

    private static final Logger log = LoggerFactory.getLogger(MqttWebSocketSession.class);

    /**
     * The broker that the start runs, on the port of the setting hyperiot.mqtt.port.
     */
    private static final String SERVER_URI = "tcp://localhost:" + Integer.getInteger("hyperiot.mqtt.port", 1883);

    private static final MqttClientApi mqttClientApi = new MqttClientServiceImpl();

    private final String topic;
    private MqttClient mqttClient;

    public MqttWebSocketSession(Session session) {
        Map<String, List<String>> params = session.getUpgradeRequest().getParameterMap();
        // Only the first value of each parameter is used; a missing topic, clientId or token makes
        // get return null, and the resulting NullPointerException escapes the MqttException
        // handler below.
        this.topic = params.get("topic").get(0);
        try {
            // The clientId doubles as the broker user name and the token as its password, so
            // clientId=user&token=password logs in as user.
            mqttClient = mqttClientApi.createMqttClient(SERVER_URI, params.get("clientId").get(0),
                    params.get("token").get(0), (t, message) ->
                            session.getRemote().sendString(new String(message.getPayload(), StandardCharsets.UTF_8)));
            mqttClient.connect(new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    try {
                        // Subscribing before the asynchronous connect succeeds would fail, so it
                        // happens here; QoS 1 asks for at-least-once delivery.
                        mqttClient.subscribe(topic, 1);
                    } catch (MqttException e) {
                        log.error("Cannot subscribe to {}", topic, e);
                    }
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    // A refused login closes the websocket with a reason starting with MQTT
                    // connection refused, which the test checks.
                    session.close(StatusCode.POLICY_VIOLATION, "MQTT connection refused: " + exception.getMessage());
                }
            });
        } catch (MqttException e) {
            session.close(StatusCode.SERVER_ERROR, e.getMessage());
        }
    }

    @Override
    public void onMessage(String message) {
        try {
            // Published on the subscribed topic, so the text also comes back to this websocket;
            // the expiry of 0 is ignored by MqttClientImpl.
            mqttClient.publish(topic, 1, false, 0, message.getBytes(StandardCharsets.UTF_8));
        } catch (MqttException e) {
            log.error("Cannot publish on {}", topic, e);
        }
    }

    @Override
    public void onClose(int statusCode, String reason) {
        try {
            // mqttClient stays null when creation threw, and a client whose connect failed has
            // nothing to disconnect.
            if (mqttClient != null && mqttClient.isConnected()) {
                mqttClient.disconnect();
            }
        } catch (MqttException e) {
            log.error("Cannot disconnect from {}", SERVER_URI, e);
        }
    }
}
