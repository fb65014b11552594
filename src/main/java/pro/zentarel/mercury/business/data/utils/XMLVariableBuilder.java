package pro.zentarel.mercury.business.data.utils;

import org.w3c.dom.Element;

/**
 * Pomocnik budowania XML zmiennej sprawy w postaci, którą czyta {@link MrcVariableReaderStAX}.
 */
public final class XMLVariableBuilder {

	private XMLVariableBuilder() {
	}

	/**
	 * Sets the attribute on the element; a null value leaves the attribute out.
	 */
	public static void addAttr(Element element, String name, String value) {
		if (value != null) {
			element.setAttribute(name, value);
		}
	}
}
