package it.ixdenia.hyperiot.websocket.service;

import org.eclipse.jetty.websocket.servlet.WebSocketServlet;
import org.eclipse.jetty.websocket.servlet.WebSocketServletFactory;

/**
 * A basic WebSocketServlet using the default configuration and the WebSocketService class.
 */
public class WebSocketServiceServlet extends WebSocketServlet {

	/**
	 * Jetty calls this once at servlet init; registering here makes the factory create
	 * WebSocketService instances per connection.
	 */
	@Override
	public void configure(WebSocketServletFactory factory) {
		factory.register(WebSocketService.class);
	}
}
