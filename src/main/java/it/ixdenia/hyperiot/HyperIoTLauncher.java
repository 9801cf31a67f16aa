/*
 * Wires the MQTT authentication service and the MQTT websocket endpoint by hand, then runs an
 * in-memory ActiveMQ broker with an MQTT connector and a Jetty server for the websocket and REST
 * servlets, both bound to localhost. start must run before stop, which stops the server before the
 * broker. The test reads the broker's destinations through the package-visible fields.
 */
package it.ixdenia.hyperiot;

import it.ixdenia.hyperiot.base.service.rest.provider.HyperIoTBaseRestService;
import it.ixdenia.hyperiot.mqtt.authentication.HyperIoTMqttAuthenticationPlugin;
import it.ixdenia.hyperiot.mqtt.authentication.api.MqttAuthenticationSystemApi;
import it.ixdenia.hyperiot.mqtt.authentication.service.MqttAuthenticationServiceImpl;
import it.ixdenia.hyperiot.mqtt.authentication.service.MqttAuthenticationSystemServiceImpl;
import it.ixdenia.hyperiot.mqtt.client.service.websocket.MqttWebSocketEndPoint;
import it.ixdenia.hyperiot.websocket.service.WebSocketService;
import it.ixdenia.hyperiot.websocket.service.WebSocketServiceServlet;

import org.apache.activemq.broker.BrokerPlugin;
import org.apache.activemq.broker.BrokerService;
import org.apache.cxf.jaxrs.servlet.CXFNonSpringJaxrsServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

import java.io.File;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;

/**
 * Stand-in for the OSGi container of the full platform: creates the components, binds their
 * references as Declarative Services would, and runs an ActiveMQ broker with an MQTT connector and
 * a Jetty server with the websocket service and the REST service, all on localhost.
 */
public class HyperIoTLauncher {

    /**
     * Integer.getInteger falls back to the default when the property is unset or not a number, so
     * -Dhyperiot.mqtt.port=1884 gives 1884 and anything unparsable gives 1883.
     */
    public static final int MQTT_PORT = Integer.getInteger("hyperiot.mqtt.port", 1883);
    public static final int HTTP_PORT = Integer.getInteger("hyperiot.http.port", 8080);

    BrokerService broker;
    Server server;

    public void start() throws Exception {
        // JAAS finds its login configuration through this property, so it is set before the broker
        // can authenticate anyone; a missing resource makes getResource return null and this line
        // throw.
        System.setProperty("java.security.auth.login.config",
                new File(HyperIoTLauncher.class.getResource("/login.config").toURI()).getPath());

        MqttAuthenticationServiceImpl mqttAuthenticationService = new MqttAuthenticationServiceImpl();
        Method setSystemService = MqttAuthenticationServiceImpl.class
                .getDeclaredMethod("setSystemService", MqttAuthenticationSystemApi.class);
        // setAccessible lets invoke reach the method even when it is not public.
        setSystemService.setAccessible(true);
        setSystemService.invoke(mqttAuthenticationService, new MqttAuthenticationSystemServiceImpl());
        WebSocketService.addEndPoint(new MqttWebSocketEndPoint());

        broker = new BrokerService();
        // Messages are kept only in memory and no JMX agent is started.
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.setPlugins(new BrokerPlugin[]{new HyperIoTMqttAuthenticationPlugin()});
        broker.addConnector("mqtt://localhost:" + MQTT_PORT);
        broker.start();

        server = new Server(new InetSocketAddress("localhost", HTTP_PORT));
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(WebSocketServiceServlet.class, "/ws/*");
        // CXF instantiates the class named by jaxrs.serviceClasses and serves it under /hyperiot.
        context.addServlet(CXFNonSpringJaxrsServlet.class, "/hyperiot/*")
                .setInitParameter("jaxrs.serviceClasses", HyperIoTBaseRestService.class.getName());
        server.setHandler(context);
        server.start();
    }

    public void stop() throws Exception {
        server.stop();
        broker.stop();
    }

    public static void main(String[] args) throws Exception {
        HyperIoTLauncher launcher = new HyperIoTLauncher();
        launcher.start();
        // join blocks until the server stops, keeping main alive while the broker runs on its own
        // threads.
        launcher.server.join();
    }
}
