package it.ixdenia.hyperiot.hproject.serialization.api;

import it.ixdenia.hyperiot.hpacket.model.HPacket;
import it.ixdenia.hyperiot.hpacket.model.HPacketSerializationConfiguration;

import java.io.IOException;

/**
 * Implementations may shorten output in serialize through token substitution, while serializeRaw
 * must always produce a full packet. The schema and configuration hooks do nothing by default, so
 * serializers that need them must override them.
 */
public interface HPacketSerializer {

    /**
     * Once the model of the packet is ready we need to define the schema in order to help the serialization process.
     * Leave this method empty if the type of serialization doesn't need the schema definition
     */
    default void defineHPacketSchema(HPacket hPacketDefinition) {
    }

    /**
     * Method used to define optional serialization configurations
     */
    default void defineConfiguration(HPacketSerializationConfiguration configuration) {
    }

    /**
     * Given an hpPacket returns a byte[] containing the serialized hPacket
     *
     * @throws IOException
     */
    byte[] serialize(HPacket hpPacket) throws IOException;

    /**
     * Given an hpPacket returns a byte[] containing the serialized hPacket. The
     * serialization must happen without any optimization related to token
     * substitution. This method is used to create an always full packet.
     *
     * @throws IOException
     */
    byte[] serializeRaw(HPacket hpPacket) throws IOException;

}
