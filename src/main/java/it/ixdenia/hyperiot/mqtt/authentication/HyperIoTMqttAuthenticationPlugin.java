/*
 * ActiveMQ broker plugin that, when installed, wraps the given broker in a
 * HyperIoTBrokerAuthFilter and hands the broker back that filter, so it stands in front of the
 * original broker.
 */
package it.ixdenia.hyperiot.mqtt.authentication;

import org.apache.activemq.broker.Broker;
import org.apache.activemq.security.JaasAuthenticationPlugin;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * This activemq broker plugin wraps the broker with a
 * HyperIoTBrokerAuthFilter, which handles authentication.
 *
 */
public class HyperIoTMqttAuthenticationPlugin extends JaasAuthenticationPlugin {

    
    private static Logger log = LoggerFactory.getLogger(HyperIoTMqttAuthenticationPlugin.class.getName());
    
    public HyperIoTMqttAuthenticationPlugin() {
        super();
    }

    @Override
    public Broker installPlugin(Broker broker) {
        log.info("Installing and initializing HyperIoTMqttAuthenticationPlugin...");
        // The wrapper is returned in place of the broker passed in, so calls reach the filter
        // first.
        return new HyperIoTBrokerAuthFilter(broker);
    }
}
