/*
 * An enum of action names whose one constant returns the string passed to its constructor.
 */
package it.ixdenia.hyperiot.jobscheduler.actions;

import it.ixdenia.hyperiot.base.action.HyperIoTActionName;

public enum JobSchedulerAction implements HyperIoTActionName {
    ACTION_ENUM("action_enum");

    /**
     * Set once per constant, and getName returns it unchanged.
     */
    private String name;

    JobSchedulerAction(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

}
