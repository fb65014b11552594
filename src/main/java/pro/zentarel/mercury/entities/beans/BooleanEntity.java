/*
 * Three-valued boolean (true, false, unknown) with localized text, kept as a fixed set of shared
 * instances. A static block creates one entity per value for each supported language and indexes
 * it by integer id, code, localized name and language. The static loadBy* methods resolve a
 * Context to a language, then look up by value first and language second, and return null when
 * either is missing. Instances cannot change, so the name and value setters do nothing and
 * BooleanAbstract swaps the whole instance instead.
 */
package pro.zentarel.mercury.entities.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.config.MercuryMessageFactory;
import pro.zentarel.mercury.config.SupportedLang;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

public class BooleanEntity implements Serializable,NameValuePair {

	private static final long serialVersionUID = 2545032513616966065L;
	
	public final static String  namedQueryCacheName = "BooleanEntity";
	
	public static final String UNKNOWN_CODE = "?";
	
	/**
	 * Each of the first three maps goes from key to language to entity. addNewValue is private and
	 * called only from the static block, so the maps are filled during class initialisation and
	 * only read afterwards.
	 */
	private static final Map<Integer,Map<String, BooleanEntity>> booleanMapById = new HashMap<Integer,Map<String, BooleanEntity>>(); 
	private static final Map<String,Map<String, BooleanEntity>> booleanMapByCode = new HashMap<String,Map<String, BooleanEntity>>();
	private static final Map<String,Map<String, BooleanEntity>> booleanMapByName = new HashMap<String,Map<String, BooleanEntity>>();
	private static final Map<String,List<BooleanEntity>> booleanMapByLang = new HashMap<String,List<BooleanEntity>>();
	
	
	static {
		String[] supportedLangs = SupportedLang.loadSupportedLangs();
		for(int i=0; i < supportedLangs.length; i++) {
			// Languages are trimmed before use, so entries are keyed by the trimmed text and
			// lookups must pass it trimmed too.
			addNewValue(Boolean.TRUE,supportedLangs[i].trim());
			addNewValue(Boolean.FALSE,supportedLangs[i].trim());
			addNewValue(null,supportedLangs[i].trim());
		}
	}

	private static void addNewValue(Boolean javaObj, String lang) {
		BooleanEntity value = new BooleanEntity(javaObj, lang);
		Integer id = value.getIntegerId();
		Map<String, BooleanEntity> m = booleanMapById.computeIfAbsent(id, k -> new HashMap<String,BooleanEntity>());
		m.put(lang, value);
		// Keyed by getCode, so the codes are "true" and "false" from Boolean.toString, or
		// UNKNOWN_CODE; lookups match these strings exactly, so "TRUE" finds nothing.
		m = booleanMapByCode.computeIfAbsent(value.getCode(), k -> new HashMap<String,BooleanEntity>());
		m.put(lang, value);
		// getName returns the localized description, so within each language the name key is that
		// language's message text.
		m = booleanMapByName.computeIfAbsent(value.getName(), k -> new HashMap<String,BooleanEntity>());
		m.put(lang, value);
		List<BooleanEntity> l = booleanMapByLang.computeIfAbsent(lang, k -> new ArrayList<BooleanEntity>());
		l.add(value);
	}

	private final Boolean javaObj;

	private final String lang;
	
	/**
	 * Transient, so it is null after deserialization, and getDescription then looks the factory
	 * up again by language.
	 */
	private final transient MercuryMessageFactory messageManager;

	/**
	 * This public no-argument instance holds the unknown value in the system language and is not
	 * added to the static maps.
	 */
	public BooleanEntity(){
		this.javaObj = null;
		this.lang = MercuryConfig.getSystemLang();
		this.messageManager = MercuryMessageFactory.getInstance(lang);
	}
	
	private BooleanEntity(Boolean javaObj, String lang) {
		this.javaObj = javaObj;
		this.lang = lang;
		this.messageManager = MercuryMessageFactory.getInstance(lang);
	}

	public String getCode(){
		if(this.javaObj!=null) return this.javaObj.toString();
		return UNKNOWN_CODE;
	}
	
	/**
	 * Picks one message key for unknown, one for true and one for false, and returns that key's
	 * text from the factory for this entity's language.
	 */
	public String getDescription() {
		MercuryMessageFactory mm = this.messageManager != null ? this.messageManager
				: MercuryMessageFactory.getInstance(this.lang);
		if (this.javaObj == null)
			return mm.getMessage("B0003");

		return javaObj ? mm.getMessage("B0002")
				: mm.getMessage("B0001");
	}

	/**
	 * True only for the TRUE value; unknown and false both give false.
	 */
	public boolean useLabel() {
		return this.javaObj != null ? javaObj.booleanValue() : false;
		
	}

	@Override
	public String getName() {
		return getDescription();
	}

	@Override
	public String getValue() {
		return getCode();
	}

	@Override
	public void setName(String name) {
		
	}
	
	@Override
	public void setValue(String value) {
		
	}
	
	@Deprecated
	public String toXMLItem() {
		return NameValuePair2XMLUtils.toXMLItem(this).toString();
	}

	/**
	 * Ids come from parsing the INTEGER entry of BooleanLangEnum and do not depend on lang, so in
	 * booleanMapById each id maps to one entity per language.
	 */
	public Integer getIntegerId() {
		if (this.javaObj == null)
			return Integer.parseInt(BooleanLangEnum.INTEGER.getUnknown());
		
		return javaObj ? Integer.parseInt(BooleanLangEnum.INTEGER.getYes())
				: Integer.parseInt(BooleanLangEnum.INTEGER.getNo());
	}

	public static BooleanEntity loadById(Context context, Integer id) {
		String lang = SupportedLang.loadSupportedLang(context);
		return loadById(lang, id);
	}
	
	protected static BooleanEntity loadById(String lang,Integer id){
		Map<String, BooleanEntity> m = booleanMapById.get(id);
		if(m != null) 
			return m.get(lang);
		return null;
	}

	public static BooleanEntity loadByValue(Context context, String value) {
		String lang = SupportedLang.loadSupportedLang(context);
		return loadByValue(lang, value);
	}
	
	protected static BooleanEntity loadByValue(String lang,String value){
		Map<String, BooleanEntity> m = booleanMapByCode.get(value);
		if(m != null) 
			return m.get(lang);
		return null;
	}

	public static BooleanEntity loadByName(Context context, String name) {
		String lang = SupportedLang.loadSupportedLang(context);
		return loadByName(lang, name);
	}
	
	protected static BooleanEntity loadByName(String lang,String name){
		Map<String, BooleanEntity> m = booleanMapByName.get(name);
		if(m != null)
			return m.get(lang);
		return null;
	}

	public String getLang() {
		return this.lang;
	}

	public static String[] getLangs() {
		return SupportedLang.loadSupportedLangs();
	}

	/**
	 * True only when the name resolves, in the context's language, to the TRUE entity; an unknown
	 * name, the unknown value and false all give false.
	 */
	public static boolean getBooleanByName(Context context, String name) {
		BooleanEntity parsedValue = loadByName(context, name);
		return parsedValue != null  
				&& parsedValue.getJavaObj() != null 
				&& parsedValue.getJavaObj() ;
	}

	public static boolean getBooleanByCode(Context context, String value) {
		BooleanEntity parsedValue = loadByValue(context, value);
		return parsedValue != null 
				&& parsedValue.getJavaObj() != null
				&& parsedValue.getJavaObj();
	}

	public boolean getBoolean() {
		return this.getJavaObj()!=null ? this.getJavaObj().booleanValue() : false;
	}

	public String getNamedQueryCacheName(){
		return namedQueryCacheName;
	}

	/**
	 * Returns the entities indexed for the context's language, or null if that language was not
	 * among the supported ones when the class was loaded.
	 */
	public static List<BooleanEntity> loadAll(Context context){
		String lang = SupportedLang.loadSupportedLang(context);
		return booleanMapByLang.get(lang);
	}

	private Boolean getJavaObj() {
		return javaObj;
	}
	
}
