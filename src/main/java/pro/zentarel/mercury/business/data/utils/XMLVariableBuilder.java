package pro.zentarel.mercury.business.data.utils;

import org.w3c.dom.Element;

/**
 * Helper for building the XML of a case variable in the form read by {@link MrcVariableReaderStAX}.
 */
public final class XMLVariableBuilder {

	private XMLVariableBuilder() {
	}

	/**
	 * Sets the attribute on the element; a null value leaves the attribute out.
	 */
	public static void addAttr(Element element, String name, String value) {
		// Leaving the attribute out lets the reader see it as absent (null) rather than as an
		// empty value.
		if (value != null) {
			element.setAttribute(name, value);
		}
	}
}
