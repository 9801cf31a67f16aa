package it.ixdenia.hyperiot.alarm.actions;

import it.ixdenia.hyperiot.base.action.HyperIoTActionName;

/**
 * This is an enum list of actions associated with HyperIoTPermission related to
 * alarms
 *
 */
public enum AlarmAction implements HyperIoTActionName {

    //REPLACE ACTION_ENUM() WITH ENUM LIST

    ACTION_ENUM("action_enum");

    /**
     * Holds the string given to each constant, e.g. "action_enum" for ACTION_ENUM; getName returns
     * this rather than the constant's upper-case name.
     */
    private String name;

    AlarmAction(String name) {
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
