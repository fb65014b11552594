/*
 * Wraps one of the shared BooleanEntity instances in orig and forwards every getter to it,
 * returning null or false while orig is null. setName and setValue leave the wrapped object
 * unchanged and instead swap orig for the entity looked up in localLang. An unknown name or value
 * therefore leaves orig null.
 */
package pro.zentarel.mercury.entities.beans;

import pro.zentarel.mercury.config.SupportedLang;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

public abstract class BooleanAbstract extends BooleanEntity {

	protected BooleanEntity orig;
	
	protected final String localLang;
	
	protected BooleanAbstract(Context context){
		this.localLang = SupportedLang.loadSupportedLang(context);
	}
	
	/**
	 * orig must not be null here, since its language is read at once.
	 */
	protected BooleanAbstract(BooleanEntity orig){
		this.localLang = orig.getLang();
		this.orig = orig;
	}
	
	@Override
	public String getCode() {
		return this.orig != null?this.orig.getCode():null;
	}

	@Override
	public String getDescription() {
		return this.orig !=null?this.orig.getDescription(): null;
	}

	@Override
	public boolean useLabel() {
		return this.orig != null ? this.orig.useLabel() : false;
	}

	@Override
	public String getName() {
		return this.orig != null ? this.orig.getName() : null;
	}

	@Override
	public String getValue() {
		return this.orig != null ? this.orig.getValue() : null;
	}

	@Override
	@Deprecated
	public String toXMLItem() {
		// Serialises orig itself, so a subclass override of getValue does not show in this XML.
		return this.orig != null ? NameValuePair2XMLUtils
				.toXMLItem(this.orig).toString() : null;
	}
	
	@Override
	public void setName(String name) {
		orig = BooleanEntity.loadByName(localLang, name);
	}
	
	@Override
	public void setValue(String value) {
		orig = BooleanEntity.loadByValue(localLang, value);
	}

	@Override
	public String getLang() {
		return this.orig != null?this.orig.getLang():null;
	}
	
	@Override
	public boolean getBoolean(){
		return this.orig != null?this.orig.getBoolean():false;
	}
	
}
