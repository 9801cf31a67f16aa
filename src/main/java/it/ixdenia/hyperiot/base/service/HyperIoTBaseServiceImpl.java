package it.ixdenia.hyperiot.base.service;

import it.ixdenia.hyperiot.base.api.HyperIoTBaseApi;
import it.ixdenia.hyperiot.base.api.HyperIoTBaseSystemApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base of the user-level services, each backed by a system service.
 */
public abstract class HyperIoTBaseServiceImpl implements HyperIoTBaseApi {

    /**
     * Looks up the logger of the concrete subclass on every call, not the logger of this base
     * class.
     */
    protected Logger getLog() {
        return LoggerFactory.getLogger(getClass());
    }

    protected abstract HyperIoTBaseSystemApi getSystemService();
}
