package it.ixdenia.hyperiot.alarm.event.actions;

import it.ixdenia.hyperiot.base.action.HyperIoTActionName;

/**
 * This is an enum list of actions associated with HyperIoTPermission related to
 * alarm events
 *
 */
public enum AlarmEventAction implements HyperIoTActionName {

    //REPLACE ACTION_ENUM() WITH ENUM LIST

    ACTION_ENUM("action_enum");

    /**
     * Set per constant by the constructor and returned by getName, so ACTION_ENUM yields
     * "action_enum" rather than the constant's own name().
     */
    private String name;

    AlarmEventAction(String name) {
        this.name = name;
    }

    /**
     * This method must be implemented by each enum that implements HyperIoTActionName.
     *
     * @return the action name
     */
    public String getName() {
        return this.name;
    }
}
