package it.ixdenia.hyperiot.base.service;

import it.ixdenia.hyperiot.base.api.HyperIoTBaseSystemApi;

/**
 * Base of the system-level services.
 */
public abstract class HyperIoTBaseSystemServiceImpl implements HyperIoTBaseSystemApi {

}
