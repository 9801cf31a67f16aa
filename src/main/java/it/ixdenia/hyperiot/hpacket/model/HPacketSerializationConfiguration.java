package it.ixdenia.hyperiot.hpacket.model;

/**
 * Optional settings of an HPacket serialization.
 */
public class HPacketSerializationConfiguration {

}
