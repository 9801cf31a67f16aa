package it.ixdenia.hyperiot.base.api;

/**
 * Base of the user-level Api interfaces.
 */
public interface HyperIoTBaseApi {

}
