package it.ixdenia.hyperiot.websocket.compression;

import org.eclipse.jetty.websocket.api.Session;

/**
 * An abstract class that represents the interface to compress and uncompress
 * messages received or to be sent for websocket communications.
 */
public abstract class HyperIoTWebSocketCompression {

	/**
	 * Initialize the compression for the given session.
	 * 
	 * @param session the websocket session
	 */
	public abstract void init(Session session);

	/**
	 * Uninitialize the compression for the given session.
	 * 
	 * @param session the websocket session
	 */
	public abstract void dispose(Session session);

	/**
	 * Compress a websocket message.
	 * 
	 * @param input the message bytes
	 * @return the compressed bytes
	 */
	public abstract byte[] compress(byte[] input);

	/**
	 * Decompress a websocket message.
	 * 
	 * @param input the compressed bytes
	 * @return the decompressed bytes
	 */
	public abstract byte[] decompress(byte[] input);

}
