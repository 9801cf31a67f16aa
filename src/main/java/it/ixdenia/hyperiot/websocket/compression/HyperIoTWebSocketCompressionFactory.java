package it.ixdenia.hyperiot.websocket.compression;

/**
 * A Factory for websocket compression modes.
 */
public class HyperIoTWebSocketCompressionFactory {

}
