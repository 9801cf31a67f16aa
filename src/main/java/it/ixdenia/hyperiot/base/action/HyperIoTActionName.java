package it.ixdenia.hyperiot.base.action;

/**
 * Implemented by each enum of permission actions.
 */
public interface HyperIoTActionName {

    /**
     * @return the action name
     */
    String getName();
}
