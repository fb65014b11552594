package pro.zentarel.mercury.config;

/**
 * Localizations.
 * <p>
 * To add locale support:
 * <uL>
 * <li>add coded for your locale to this file. <b>Note:</b> code should be one word! eg "pl" is fine, "pl_PL" is bad.</b></li>
 * <li>add your file properties to resource as <b>ErrorMsg_[your-code].properties</b></li>
 * <li>Each file should be translation simply copy of original ErrorMsg_[your default].properties</li>
 * </ul>
 */
public enum SupportedLang {

	// Place new dedicated localization here
	en, pl;

	/**
	 * Must name a constant above. Its messages are also what unknown language names fall back to.
	 */
	public final static SupportedLang DEFAULT_LANG = pl;

}
