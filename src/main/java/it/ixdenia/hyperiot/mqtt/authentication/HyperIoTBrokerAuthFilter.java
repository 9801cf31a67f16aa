package it.ixdenia.hyperiot.mqtt.authentication;

import org.apache.activemq.broker.Broker;
import org.apache.activemq.security.JaasAuthenticationBroker;

/**
 * Authenticates every broker connection through the JAAS realm "activemq-domain".
 */
public class HyperIoTBrokerAuthFilter extends JaasAuthenticationBroker {

    public HyperIoTBrokerAuthFilter(Broker next) {
        // This realm name must match an entry in the file named by
        // java.security.auth.login.config.
        super(next, "activemq-domain");
    }
}
