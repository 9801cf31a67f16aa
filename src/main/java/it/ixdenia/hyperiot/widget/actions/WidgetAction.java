package it.ixdenia.hyperiot.widget.actions;

import it.ixdenia.hyperiot.base.action.HyperIoTActionName;

/**
 * <p>
 * An enum implementing the Interface {@link HyperIoTActionName} and containing the available actions
 * for entity Widget
 */
public enum WidgetAction implements HyperIoTActionName {

    ACTION_ENUM("action_enum");

	private String name;

	WidgetAction(String name) {
		this.name = name;
	}

	/**
	 * Returns the string given to the constructor, so ACTION_ENUM yields "action_enum".
	 */
	@Override
	public String getName() {
		return name;
	}

}
