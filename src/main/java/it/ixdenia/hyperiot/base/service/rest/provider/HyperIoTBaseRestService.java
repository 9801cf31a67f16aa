/*
 * Serves one GET endpoint whose fixed reply shows the REST module is responding.
 */
package it.ixdenia.hyperiot.base.service.rest.provider;

import javax.ws.rs.GET;
import javax.ws.rs.core.Response;

public class HyperIoTBaseRestService {


    @GET
    public Response checkModuleWorking() {
        // Status 200 with a constant text body.
        return Response.ok().entity("HyperIoTBase Rest Module works!").build();
    }
}
