/*
 * Marker system-level Api for MQTT authentication; it declares no methods.
 */
package it.ixdenia.hyperiot.mqtt.authentication.api;

import it.ixdenia.hyperiot.base.api.HyperIoTBaseSystemApi;

public interface MqttAuthenticationSystemApi extends HyperIoTBaseSystemApi {

}
