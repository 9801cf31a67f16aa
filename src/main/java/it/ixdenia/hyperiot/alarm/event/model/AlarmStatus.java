package it.ixdenia.hyperiot.alarm.event.model;

/**
 * The status of one alarm of a project.
 */
public class AlarmStatus {

}
