package it.ixdenia.hyperiot.mqtt.client.service;

import it.ixdenia.hyperiot.mqtt.client.api.MqttClient;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * An MqttClient over Paho's asynchronous client: the client id is the user name, the token its
 * password, and messages of its subscriptions go to the message listener.
 */
public class MqttClientImpl implements MqttClient {

    private final MqttAsyncClient client;
    private final MqttConnectOptions options = new MqttConnectOptions();
    private final IMqttMessageListener messageListener;

    public MqttClientImpl(String serverUri, String clientId, String token,
            IMqttMessageListener messageListener) throws MqttException {
        // MemoryPersistence keeps in-flight QoS 1 and 2 messages only in memory, so they are lost
        // when the process ends.
        this.client = new MqttAsyncClient(serverUri, clientId, new MemoryPersistence());
        this.messageListener = messageListener;
        options.setUserName(clientId);
        // A null token fails here with NullPointerException, before any connection is attempted.
        options.setPassword(token.toCharArray());
    }

    @Override
    public void connect(IMqttActionListener mqttActionListener) throws MqttException {
        // Returns at once. The outcome reaches the listener's onSuccess or onFailure later, on a
        // Paho thread.
        client.connect(options, null, mqttActionListener);
    }

    @Override
    public boolean isConnected() {
        return client.isConnected();
    }

    @Override
    public void disconnect() throws MqttException {
        client.disconnect();
    }

    /**
     * Paho's MQTT 3.1.1 client has no message expiry, so messageExpiry is not used.
     */
    @Override
    public void publish(String topic, int qos, boolean retained, int messageExpiry, byte[] payload)
            throws MqttException {
        client.publish(topic, payload, qos, retained);
    }

    @Override
    public void subscribe(String topic, int qos) throws MqttException {
        // Every subscription delivers to the single listener given at construction.
        client.subscribe(topic, qos, messageListener);
    }
}
