/*
 * Wraps a list of per-project alarm statuses in one object, keeping and returning the given list
 * without copying or null checks.
 */
package it.ixdenia.hyperiot.alarm.event.model;

import java.util.List;

public class ProjectsAlarmsStatus {

    private List<ProjectAlarmsStatus> projectsAlarmsStatus;

    public ProjectsAlarmsStatus(List<ProjectAlarmsStatus> projectAlarmsStatus) {
        this.projectsAlarmsStatus = projectAlarmsStatus;
    }

    public List<ProjectAlarmsStatus> getProjectsAlarmsStatus() {
        return projectsAlarmsStatus;
    }
}
