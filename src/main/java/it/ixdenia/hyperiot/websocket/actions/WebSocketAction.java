/*
 * Defines websocket action names, each constant exposing its string through the HyperIoTActionName
 * contract.
 */
package it.ixdenia.hyperiot.websocket.actions;

import it.ixdenia.hyperiot.base.action.HyperIoTActionName;

public enum WebSocketAction implements HyperIoTActionName {

    /**
     * The supplied string matches the constant identifier.
     */
    CREATE_CHANNEL("CREATE_CHANNEL");

    private String name;

    WebSocketAction(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }


}
