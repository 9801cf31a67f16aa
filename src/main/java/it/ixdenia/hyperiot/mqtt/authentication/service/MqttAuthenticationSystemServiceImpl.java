/*
 * Registers an immediate OSGi component as MqttAuthenticationSystemApi; it declares no members, so
 * its behavior comes from HyperIoTBaseSystemServiceImpl.
 */
package it.ixdenia.hyperiot.mqtt.authentication.service;

import it.ixdenia.hyperiot.base.service.HyperIoTBaseSystemServiceImpl;
import it.ixdenia.hyperiot.mqtt.authentication.api.MqttAuthenticationSystemApi;

import org.osgi.service.component.annotations.Component;

@Component(service = MqttAuthenticationSystemApi.class, immediate = true)
public final class MqttAuthenticationSystemServiceImpl extends HyperIoTBaseSystemServiceImpl implements MqttAuthenticationSystemApi {

	

}
