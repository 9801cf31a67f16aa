/*
 * Integration tests that start the whole launcher once for the class, then check the REST
 * greeting, the broker's realm logins, the round trip between a websocket and an MQTT topic, and
 * the close reasons of refused websocket connections. Paho clients talk to the broker directly,
 * while a Jetty websocket client with the Socket adapter collects received texts and the close
 * reason.
 */
package it.ixdenia.hyperiot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.apache.activemq.command.ActiveMQTopic;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.WebSocketAdapter;
import org.eclipse.jetty.websocket.client.WebSocketClient;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class HyperIoTLauncherTest {

    private static final HyperIoTLauncher launcher = new HyperIoTLauncher();
    private static final WebSocketClient webSocketClient = new WebSocketClient();

    @BeforeClass
    public static void start() throws Exception {
        launcher.start();
        webSocketClient.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        webSocketClient.stop();
        launcher.stop();
    }

    @Test
    public void restModuleWorks() throws Exception {
        HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                URI.create("http://localhost:" + HyperIoTLauncher.HTTP_PORT + "/hyperiot")).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode());
        assertEquals("HyperIoTBase Rest Module works!", response.body());
    }

    @Test
    public void brokerAuthenticatesRealmUsers() throws Exception {
        // Only a matching realm user and password connects; a wrong password or an unknown user
        // makes the blocking connect throw MqttSecurityException.
        MqttClient client = mqttClient("auth-test", "user", "password");
        assertTrue(client.isConnected());
        client.disconnect();
        assertThrows(MqttSecurityException.class, () -> mqttClient("auth-test", "user", "wrong"));
        assertThrows(MqttSecurityException.class, () -> mqttClient("auth-test", "nobody", "password"));
    }

    @Test
    public void webSocketJoinsMqttTopic() throws Exception {
        BlockingQueue<String> mqttMessages = new LinkedBlockingQueue<>();
        // Direct subscriber that records every message on the topic, including those it publishes
        // itself.
        MqttClient mqtt = mqttClient("ws-test", "admin", "admin");
        mqtt.subscribe("hyperiot", 1, (topic, message) -> mqttMessages.add(new String(message.getPayload())));
        Socket socket = connect("mqtt?clientId=user&token=password&topic=hyperiot");
        // Waits up to 100 × 100 ms, 10 seconds, for the topic to have two consumers, the direct
        // subscriber and the websocket's MQTT client, because the websocket subscribes only after
        // its asynchronous connect; non-retained messages published earlier would not reach it.
        for (int i = 0; i < 100 && launcher.broker.getDestination(new ActiveMQTopic("hyperiot")).getConsumers().size() < 2; i++) {
            Thread.sleep(100);
        }

        mqtt.publish("hyperiot", "one".getBytes(), 1, false);
        mqtt.publish("hyperiot", "two".getBytes(), 1, false);
        // poll gives null after 10 seconds, so a missing message fails the assertion instead of
        // blocking.
        assertEquals("one", socket.texts.poll(10, TimeUnit.SECONDS));
        assertEquals("two", socket.texts.poll(10, TimeUnit.SECONDS));
        socket.getRemote().sendString("three");
        socket.getRemote().sendString("four");
        // The direct subscriber is expected to see its own one and two, then three and four
        // published by the websocket, in this order.
        for (String text : new String[]{"one", "two", "three", "four"}) {
            assertEquals(text, mqttMessages.poll(10, TimeUnit.SECONDS));
        }
        mqtt.disconnect();
        socket.getSession().close();
    }

    @Test
    public void webSocketIsClosedWithReason() throws Exception {
        // The path none matches no endpoint, and a wrong token makes the broker refuse the MQTT
        // login; both close the websocket with the reasons set in WebSocketService and
        // MqttWebSocketSession.
        assertTrue(connect("none").closed.get(10, TimeUnit.SECONDS).contains("No endpoint"));
        assertTrue(connect("mqtt?clientId=user&token=wrong&topic=hyperiot").closed.get(10, TimeUnit.SECONDS)
                .contains("MQTT connection refused"));
    }

    private static MqttClient mqttClient(String clientId, String userName, String password) throws Exception {
        // Synchronous Paho client: connect blocks until the broker accepts or refuses the login.
        MqttClient client = new MqttClient("tcp://localhost:" + HyperIoTLauncher.MQTT_PORT, clientId, new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(userName);
        options.setPassword(password.toCharArray());
        client.connect(options);
        return client;
    }

    private static Socket connect(String path) throws Exception {
        Socket socket = new Socket();
        // Waits up to 10 seconds for the upgrade; a later close reaches the Socket's future.
        webSocketClient.connect(socket, URI.create("ws://localhost:" + HyperIoTLauncher.HTTP_PORT + "/ws/" + path))
                .get(10, TimeUnit.SECONDS);
        return socket;
    }

    /**
     * Collects received texts in a queue and completes closed with the close reason, for tests to
     * wait on.
     */
    public static class Socket extends WebSocketAdapter {
        final BlockingQueue<String> texts = new LinkedBlockingQueue<>();
        final CompletableFuture<String> closed = new CompletableFuture<>();

        @Override
        public void onWebSocketText(String message) {
            texts.add(message);
        }

        @Override
        public void onWebSocketClose(int statusCode, String reason) {
            closed.complete(reason);
        }
    }
}
