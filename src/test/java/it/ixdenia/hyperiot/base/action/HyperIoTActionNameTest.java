/*
 * Checks that action enum constants return their names: the ACTION_ENUM constants of four action
 * types all give action_enum.
 */
package it.ixdenia.hyperiot.base.action;

import static org.junit.Assert.assertEquals;

import it.ixdenia.hyperiot.alarm.actions.AlarmAction;
import it.ixdenia.hyperiot.alarm.event.actions.AlarmEventAction;
import it.ixdenia.hyperiot.jobscheduler.actions.JobSchedulerAction;
import it.ixdenia.hyperiot.websocket.actions.WebSocketAction;
import it.ixdenia.hyperiot.widget.actions.WidgetAction;

import org.junit.Test;

public class HyperIoTActionNameTest {

    @Test
    public void actionsGiveTheirActionNames() {
        HyperIoTActionName[] actions = {AlarmAction.ACTION_ENUM, AlarmEventAction.ACTION_ENUM,
                JobSchedulerAction.ACTION_ENUM, WidgetAction.ACTION_ENUM};
        for (HyperIoTActionName action : actions) {
            assertEquals("action_enum", action.getName());
        }
        // CREATE_CHANNEL gives its name in upper case, unlike the lower-case action_enum of the
        // others.
        assertEquals("CREATE_CHANNEL", WebSocketAction.CREATE_CHANNEL.getName());
    }
}
