/*
 * Declares deletion of one project's Hadoop data by project id alone, with no context argument.
 */
package it.ixdenia.hyperiot.hproject.api.hadoop;

import it.ixdenia.hyperiot.base.api.HyperIoTBaseSystemApi;

import java.io.IOException;

public interface HProjectHadoopSystemApi  extends HyperIoTBaseSystemApi {

    void deleteHadoopData(long projectId) throws IOException;

}
