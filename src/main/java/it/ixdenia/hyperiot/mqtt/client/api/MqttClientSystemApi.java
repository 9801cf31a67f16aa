package it.ixdenia.hyperiot.mqtt.client.api;

import it.ixdenia.hyperiot.base.api.HyperIoTBaseSystemApi;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * System-level counterpart of MqttClientApi. publishAsAdmin declares no checked exception, so a
 * failed publish does not reach the caller as an MqttException.
 */
public interface MqttClientSystemApi extends HyperIoTBaseSystemApi {

    /**
     * Create a new MqttClient for the user.
     * @param serverUri the broker endpoint
     * @param clientId the client id
     * @param token the token for authentication
     * @param messageListener the callback when a message is delivered
     * @return an MqttClient instance for the user
     * @throws MqttException
     */
    MqttClient createMqttClient(String serverUri, String clientId, String token,
             IMqttMessageListener messageListener) throws MqttException;

    /**
     * Publish a message as admin
     * @param message
     * @param topic
     */
    void publishAsAdmin(MqttMessage message, String topic);
}
