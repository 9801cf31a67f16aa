/*
 * OSGi component published right away as MqttAuthenticationApi; the container injects a
 * MqttAuthenticationSystemApi through setSystemService, and the base class HyperIoTBaseServiceImpl
 * obtains it through the getSystemService override.
 */
package it.ixdenia.hyperiot.mqtt.authentication.service;

import it.ixdenia.hyperiot.base.service.HyperIoTBaseServiceImpl;
import it.ixdenia.hyperiot.mqtt.authentication.api.MqttAuthenticationApi;
import it.ixdenia.hyperiot.mqtt.authentication.api.MqttAuthenticationSystemApi;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(service = MqttAuthenticationApi.class, immediate = true)
public final class MqttAuthenticationServiceImpl extends HyperIoTBaseServiceImpl implements MqttAuthenticationApi {

	private MqttAuthenticationSystemApi systemService;

	@Override
	protected MqttAuthenticationSystemApi getSystemService() {
		getLog().debug("invoking getSystemService, returning: {}", systemService);
		return systemService;
	}

	/**
	 * Under Declarative Services defaults this reference is mandatory and static, so activation
	 * waits until a MqttAuthenticationSystemApi service is bound.
	 */
	@Reference
	protected void setSystemService(MqttAuthenticationSystemApi mqttAuthenticationSystemService) {
		getLog().debug("invoking setSystemService, setting: {}", mqttAuthenticationSystemService);
		this.systemService = mqttAuthenticationSystemService;
	}

}
