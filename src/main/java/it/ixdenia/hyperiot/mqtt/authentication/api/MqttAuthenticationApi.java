/*
 * Marker Api for user-level MQTT authentication; it declares no methods.
 */
package it.ixdenia.hyperiot.mqtt.authentication.api;

import it.ixdenia.hyperiot.base.api.HyperIoTBaseApi;

public interface MqttAuthenticationApi extends HyperIoTBaseApi {

}
