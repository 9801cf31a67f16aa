package it.ixdenia.hyperiot.hpacket.model;

/**
 * A packet of data sent by a device.
 */
public class HPacket {

}
