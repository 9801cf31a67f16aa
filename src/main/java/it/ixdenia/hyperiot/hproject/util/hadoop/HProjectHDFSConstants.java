/*
 * Holds one HDFS base folder path in a class that cannot be instantiated.
 */
package it.ixdenia.hyperiot.hproject.util.hadoop;

public final class HProjectHDFSConstants {
    private HProjectHDFSConstants() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * Absolute path without a trailing slash.
     */
    public static final String HPACKET_FOLDER_BASE_URL = "/data/HPacket";
}
