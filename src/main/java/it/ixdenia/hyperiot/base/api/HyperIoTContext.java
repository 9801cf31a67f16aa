package it.ixdenia.hyperiot.base.api;

/**
 * The context of the caller of a user-level Api.
 */
public interface HyperIoTContext {

}
