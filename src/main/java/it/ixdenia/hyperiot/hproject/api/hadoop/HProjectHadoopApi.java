/*
 * Declares one operation that removes a project's Hadoop data, given the caller's context and the
 * project id.
 */
package it.ixdenia.hyperiot.hproject.api.hadoop;

import it.ixdenia.hyperiot.base.api.HyperIoTBaseApi;
import it.ixdenia.hyperiot.base.api.HyperIoTContext;

import java.io.IOException;

public interface HProjectHadoopApi extends HyperIoTBaseApi{

     void deleteHadoopData(HyperIoTContext ctx, long projectId) throws IOException;

}
