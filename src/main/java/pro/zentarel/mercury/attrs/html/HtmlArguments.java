package pro.zentarel.mercury.attrs.html;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.attrs.AttributeType;
import pro.zentarel.mercury.attrs.KnownLobMetadata;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.context.Context;

/**
 * Holds up to five positional string arguments for rendering an attribute as an HTML control;
 * their meaning depends on the attribute type passed to setArgumnets.
 */
public class HtmlArguments {

	public static final String DEFAULT_INPUT_WIDTH = "256";
	public static final String DEFAULT_INPUT_HEIGHT = "10";
	
    public static final String TEXT_INPUT_TYPE = "text";
    
    public static final String DEFAULT_MAX_STRING_LENGTH = "256";
	
	private String arg1 = null;
	private String arg2 = null;
	private String arg3 = null;
	private String arg4 = null;
	private String arg5 = null;

	
	/**
	 * Fills in the HTML arguments for the given attribute type and returns this instance.
	 * 
	 * @param context
	 * @param attrType
	 * @param htmlSupportedControl
	 * @param lobMetadata
	 * @param contentType
	 * @param maxStringLength 
	 */
	public HtmlArguments setArgumnets(Context context, AttributeType attrType, HtmlSupportedControl htmlSupportedControl, String lobMetadata, String contentType, Integer maxStringLength) {

		
		// Fields are only assigned, never reset, so values a previous call set for another type
		// stay in place when this instance is reused.
		switch (attrType) {
		case STRING:
			// A STRING attribute shown as a TEXT control gets area sizing (width, height, empty
			// third argument); any other control gets input type, width and max length.
			if (htmlSupportedControl != null && HtmlSupportedControl.TEXT.equals(htmlSupportedControl)) {
				arg1 = DEFAULT_INPUT_WIDTH;
				arg2 = DEFAULT_INPUT_HEIGHT;
				arg3 = "";
			} else {
				arg1 = TEXT_INPUT_TYPE;
				// HTML default width for a text input
				arg2 = DEFAULT_INPUT_WIDTH;
				// HTML max length for a text input
				arg3 = maxStringLength != null ? maxStringLength.toString() : DEFAULT_MAX_STRING_LENGTH;
			}
			break;

		case PASSWORD:
			arg1 = "password";
			arg2 = DEFAULT_INPUT_WIDTH;
			break;

		case TEXT:
			// Width
			arg1 = DEFAULT_INPUT_WIDTH;
			// Height
			arg2 = DEFAULT_INPUT_HEIGHT;
			break;
			
		case LOB:
			// Width
			arg1 = DEFAULT_INPUT_WIDTH;
			// Height
			arg2 = DEFAULT_INPUT_HEIGHT;
			
			arg4 = lobMetadata;
			arg5 = contentType;
			
			// Blank covers null, empty and whitespace-only metadata; each of these falls back to
			// the TEXT kind.
			if(StringUtils.isBlank(arg4)) {
				arg4 = KnownLobMetadata.TEXT.name();
			}
			
			// Content type is defaulted separately, so a caller may give metadata without a
			// content type and still get the TEXT default.
			if(StringUtils.isBlank(arg5)) {
				arg5 = KnownLobMetadata.TEXT.getDefaultContentType();
			}
			
			break;

		case URL:
			arg1 = HtmlSupportedUrl.URL.name();
			// Width
			arg2 = DEFAULT_INPUT_WIDTH;
			break;


		case DECIMAL:
		case NUMBER:
		case DOUBLE:
		case FLOAT:
			// Set the format (up to 4 decimals)
			// Space allocation for the pattern,
			//  plus 5 characters more
			arg1 = "##############0.####";
			// Width is the pattern length plus 5: the 20-character pattern gives "25".
			arg2 = Integer.toString(arg1.length() + 5);
			break;
			
		case INTEGER:
			arg1 = "##############0";
			// The 15-character pattern gives a width of "20".
			arg2 = Integer.toString(arg1.length() + 5);
			break;

		case CURRENCY:
			// Set the format - always 2 decimals
			// Space allocation for the pattern,
			//  plus 5 characters more
			arg1 = "###,###,###,###,##0.00";
			// The 22-character pattern gives a width of "27".
			arg2 = Integer.toString(arg1.length() + 5);
			break;
			
		case SELECT:
			arg1 = "true";
			arg2 = "10";
			arg3 = "false";
			break;

		case DATE:
			// A format from the context takes precedence; the configured default is used only when
			// the context has no formats map or no entry for this key.
			arg1 = (context.getFormats() != null && context.getFormats().get("date.format.short") != null) ? 
					context.getFormats().get("date.format.short") 
					: MercuryConfig.getDateFormat();
			arg2 = "left";
			break;
		case DATE_LONG:
			arg1 = (context.getFormats() != null && context.getFormats().get("date.format.long") != null) ?
					context.getFormats().get("date.format.long") 
					: MercuryConfig.getDateLongFormat();
			arg2 = "left";
			break;
		case TIME:
			// TIME reads the "date.format.logger" key, not a time-specific one.
			arg1 = (context.getFormats() != null && context.getFormats().get("date.format.logger") != null) ?
					context.getFormats().get("date.format.logger")
					: MercuryConfig.getDateLoggerFormat();
			arg2 = "left";
			break;

		// Other types leave all arguments unchanged, and the method still returns this.
		default:
			break;
		}
		
		return this;
	}

	/**
	 * @return the arg1
	 */
	public String getArg1() {
		return arg1;
	}

	/**
	 * @param arg1 the arg1 to set
	 */
	public void setArg1(String arg1) {
		this.arg1 = arg1;
	}

	/**
	 * @return the arg2
	 */
	public String getArg2() {
		return arg2;
	}

	/**
	 * @param arg2 the arg2 to set
	 */
	public void setArg2(String arg2) {
		this.arg2 = arg2;
	}

	/**
	 * @return the arg3
	 */
	public String getArg3() {
		return arg3;
	}

	/**
	 * @param arg3 the arg3 to set
	 */
	public void setArg3(String arg3) {
		this.arg3 = arg3;
	}

	/**
	 * @return the arg4
	 */
	public String getArg4() {
		return arg4;
	}

	/**
	 * @param arg4 the arg4 to set
	 */
	public void setArg4(String arg4) {
		this.arg4 = arg4;
	}

	/**
	 * @return the arg5
	 */
	public String getArg5() {
		return arg5;
	}

	/**
	 * @param arg5 the arg5 to set
	 */
	public void setArg5(String arg5) {
		this.arg5 = arg5;
	}
	
}
