/*
 * Creates a new MqttClientImpl from its arguments on each call and keeps no state, so one instance
 * serves any number of callers; the websocket session constructs it directly rather than through
 * the component registry.
 */
package it.ixdenia.hyperiot.mqtt.client.service;

import it.ixdenia.hyperiot.mqtt.client.api.MqttClient;
import it.ixdenia.hyperiot.mqtt.client.api.MqttClientApi;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.osgi.service.component.annotations.Component;

@Component(service = MqttClientApi.class, immediate = true)
public class MqttClientServiceImpl implements MqttClientApi {

    @Override
    public MqttClient createMqttClient(String serverUri, String clientId, String token,
            IMqttMessageListener messageListener) throws MqttException {
        return new MqttClientImpl(serverUri, clientId, token, messageListener);
    }
}
