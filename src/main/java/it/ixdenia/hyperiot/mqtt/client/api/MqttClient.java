package it.ixdenia.hyperiot.mqtt.client.api;

import it.ixdenia.hyperiot.base.api.HyperIoTBaseApi;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttPersistenceException;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;

/**
 * Thin wrapper over a Paho connection. Connection results come back through the
 * IMqttActionListener passed to connect, so wait for that callback or check isConnected before
 * publishing or subscribing.
 */
public interface MqttClient extends HyperIoTBaseApi {

    /**
     * Makes a connection attempt
     * @param mqttActionListener
     * @throws MqttSecurityException
     * @throws MqttException
     */
    void connect(IMqttActionListener mqttActionListener) throws MqttSecurityException, MqttException;

    /**
     * @return true if connected
     */
    boolean isConnected();

    /**
     * Disconnect from the server
     * @throws MqttException
     */
    void disconnect() throws MqttException;

    /**
     * Publish a message
     * @param topic
     * @param qos
     * @param retained
     * @param messageExpiry
     * @param payload
     * @throws MqttException
     * @throws MqttPersistenceException
     */
    void publish(String topic, int qos, boolean retained,
            int messageExpiry, byte[] payload) throws MqttException, MqttPersistenceException;

    /**
     * Subscribe a topic
     * @param topic
     * @param qos
     * @throws MqttException
     */
    void subscribe(String topic, int qos) throws MqttException;
}
