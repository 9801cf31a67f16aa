package it.ixdenia.hyperiot.mqtt.client.api;

import it.ixdenia.hyperiot.base.api.HyperIoTBaseApi;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * User-level factory. Each client authenticates with the given token, and messages arriving on its
 * subscriptions are passed to the supplied message listener.
 */
public interface MqttClientApi extends HyperIoTBaseApi {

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
}
