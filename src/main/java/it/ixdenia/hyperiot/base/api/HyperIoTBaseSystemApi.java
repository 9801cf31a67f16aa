package it.ixdenia.hyperiot.base.api;

/**
 * Base of the system-level Api interfaces.
 */
public interface HyperIoTBaseSystemApi {

}
