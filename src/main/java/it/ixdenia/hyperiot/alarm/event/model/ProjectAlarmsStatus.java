/*
 * Pairs one project id with its alarm statuses; both are fixed at construction, since there are no
 * setters.
 */
package it.ixdenia.hyperiot.alarm.event.model;

import java.util.List;

public class ProjectAlarmsStatus {
    private long projectId;
    private List<AlarmStatus> alarmsStatuses;

    public ProjectAlarmsStatus(long projectId, List<AlarmStatus> alarmsStatuses) {
        this.projectId = projectId;
        this.alarmsStatuses = alarmsStatuses;
    }

    public long getProjectId() {
        return projectId;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<AlarmStatus> getAlarmsStatuses() {
        return alarmsStatuses;
    }
}
