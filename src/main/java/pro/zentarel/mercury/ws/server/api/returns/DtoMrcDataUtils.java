/*
 * Converts between the internal Mercury data model (IMrcObject and IMrcList trees holding typed
 * properties) and the DTO form (DtoMrcObject, DtoMrcList, DtoMrcProperty) in both directions, and
 * can also render a DTO tree as indented text. In the outbound direction, toDtoMrcObject and
 * toDtoMrcList hand off to extractDtoObject and extractDtoList. These walk the tree recursively,
 * turn leaf values into strings through extractDtoSimpleValue, and write each value's simple class
 * name into the DTO's mrcClass tag. In the inbound direction, toMrcObject, toMrcList and
 * extractMrcObject read those same tags back to decide which model class to create, so the
 * class-name constants below form the contract between the two directions. The two setAttributes
 * overloads are a matched pair: the outbound one leaves out values equal to their defaults, and
 * the inbound one puts the defaults back. The class has no mutable state, but
 * extractClassNameAndCheckTypeName rewrites the list it is given.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pro.zentarel.mercury.attrs.AttributeType;
import pro.zentarel.mercury.attrs.CaseDateUtils;
import pro.zentarel.mercury.attrs.KnownLobMetadata;
import pro.zentarel.mercury.attrs.sub.api.ISubType;
import pro.zentarel.mercury.business.data.api.CaseHeader;
import pro.zentarel.mercury.business.data.api.IMrcDate;
import pro.zentarel.mercury.business.data.api.IMrcList;
import pro.zentarel.mercury.business.data.api.IMrcLobProperty;
import pro.zentarel.mercury.business.data.api.IMrcObject;
import pro.zentarel.mercury.business.data.api.IMrcProperty;
import pro.zentarel.mercury.business.data.api.IMrcPropertyAttrs;
import pro.zentarel.mercury.business.data.api.MrcCaseHeader;
import pro.zentarel.mercury.business.data.api.MrcCaseStatus;
import pro.zentarel.mercury.business.data.api.MrcDataUtils;
import pro.zentarel.mercury.business.data.api.MrcDateProperty;
import pro.zentarel.mercury.business.data.api.MrcList;
import pro.zentarel.mercury.business.data.api.MrcLobProperty;
import pro.zentarel.mercury.business.data.api.MrcObject;
import pro.zentarel.mercury.business.data.api.MrcObjectMetadata;
import pro.zentarel.mercury.business.data.api.MrcObjectWithRequiredPosition;
import pro.zentarel.mercury.business.data.api.MrcPage;
import pro.zentarel.mercury.business.data.api.MrcPagedResult;
import pro.zentarel.mercury.business.data.api.MrcPagingParams;
import pro.zentarel.mercury.business.data.api.MrcSimpleProperty;
import pro.zentarel.mercury.business.data.utils.MrcObjectUtils;
import pro.zentarel.mercury.business.data.utils.XMLReaderHelper;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.MTypeParam;

public class DtoMrcDataUtils {


	/**
	 * Private so the class cannot be instantiated; every member is static.
	 */
	private DtoMrcDataUtils() {
		
	}
	
    /**
     * isEncoded flags are held as strings, and only the exact lowercase text "false" turns on the
     * XML/HTML escaping and unescaping paths; a value such as "FALSE" does not match.
     */
    private final static String FALSE = "false";
    private final static Logger logger = LoggerFactory.getLogger(DtoMrcDataUtils.class);
	/**
	 * These simple class names are written into DtoMrcProperty.mrcClass by the outbound code and
	 * compared again by the inbound and print code to pick a concrete class, so renaming any of
	 * these classes changes the tag values.
	 */
	private final static String MRC_OBJECT_CLAZZ = MrcObject.class.getSimpleName();
	private final static String MRC_PAGED_RESULT_CLAZZ = MrcPagedResult.class.getSimpleName();
	private final static String MRC_PAGE = MrcPage.class.getSimpleName();
	private final static String MRC_PAGING_PARAMS_CLAZZ = MrcPagingParams.class.getSimpleName();
	private final static String MRC_LIST_CLAZZ = MrcList.class.getSimpleName();
	private final static String MRC_LOB_PROPERTY_CLAZZ = MrcLobProperty.class.getSimpleName();
	private final static String MRC_DATE_PROPERTY_CLAZZ = MrcDateProperty.class.getSimpleName();
	private final static String MRC_SIMPLE_PROPERTY_CLAZZ = MrcSimpleProperty.class.getSimpleName();
	
	//===========================================================================================================
	//========================== MrcObject > DtoMrcObject =======================================================
	//===========================================================================================================
	/**
	 * @see #toMrcObject(Context, DtoMrcObject)
	 */
	public static DtoMrcObject toDtoMrcObject(Context context, IMrcObject mrcObject) {
		// A null source still yields an empty DTO instead of null, whereas toMrcObject returns
		// null for null input.
		DtoMrcObject parent = new DtoMrcObject();
		if (mrcObject == null) {
			return parent;
		}
		// When the object carries no explicit class name, its Java simple class name is used; for
		// example, an MrcPage with a blank class name gets "MrcPage".
		if (StringUtils.isBlank(mrcObject.getMrcClassName())) {
			parent.setMrcClassName(mrcObject.getClass().getSimpleName());
		} else {
			parent.setMrcClassName(mrcObject.getMrcClassName());
		}
		return extractDtoObject(context, mrcObject, parent);
	}
	
	/**
	 * @see #toMrcList(Context, DtoMrcList)
	 */
	public static DtoMrcList toDtoMrcList(Context context, IMrcList mrcObject) {
		DtoMrcList list = new DtoMrcList(); 
		if (mrcObject == null) {
			return list;
		}
		return extractDtoList(context, mrcObject, list);
	}	
	
	
	/**
	 * @see #extractMrcObject(Context, DtoMrcObject, IMrcObject)
	 */
	public static DtoMrcObject extractDtoObject(Context context, IMrcObject mrcObject, DtoMrcObject parentDto) {
		// Fills parentDto in place and returns it. toDtoMrcObject calls it, and it also calls
		// itself for nested objects, passing a fresh DtoMrcObject; it never sets the DTO's class
		// name, so callers set that.
		parentDto.setName(mrcObject.getName());
		// The concrete subtype is stored as a flag so that toMrcObject, extractMrcObject and
		// extractMrcList can recreate MrcObjectWithRequiredPosition instead of a plain MrcObject.
		parentDto.setMrcObjectWithRequiredPosition(mrcObject instanceof MrcObjectWithRequiredPosition);
		// Status is copied only when both the metadata and its status exist; otherwise the DTO
		// status stays unset, and extractMetaData later falls back to DEFAULT_STATUS.
		if (mrcObject.getMetadata() != null && mrcObject.getMetadata().getStatus() != null) {
			MrcCaseStatus status = mrcObject.getMetadata().getStatus();
			parentDto.setStatus(status.name());
		}
		
		for (String propertyName : mrcObject.getPropertyNames()) {
			String className;
			// Only the first decoded element is used here, and only for logging; the DTO is keyed
			// by the full encoded name.
			String[] pElements = MrcDataUtils.decodePropertyName(propertyName);
			String definitionName = pElements[0];
			
			// Every property value is expected to implement IMrcPropertyAttrs; any other value
			// fails this cast with a ClassCastException.
			IMrcPropertyAttrs propAttrs = (IMrcPropertyAttrs) mrcObject.getPropertyValue(propertyName);
			
			// Lists get their class name from extractClassNameAndCheckTypeName, which also
			// rewrites the list's own type and metadata. Other properties use their declared type,
			// and fall back to the owning object's class name when that type is blank.
			if (propAttrs instanceof MrcList) {
				className = extractClassNameAndCheckTypeName((MrcList) propAttrs);
			} else {
				className = propAttrs.getType(); 
				if (StringUtils.isBlank(className)) {
					className = mrcObject.getMrcClassName();
				}
			}
			
			DtoMrcProperty prop = new DtoMrcProperty();
			// Common attributes are copied before the branches, so the date branch of
			// extractDtoSimpleValue can still overwrite isEncoded afterwards.
			setAttributes(propAttrs, prop);
			
			logger.debug("--> extractDtoObject(): {} [className:{}, propAttrs.name={}]", 
					new Object[]{definitionName, className, propAttrs.getName()});

			// Set only for the case header, which is moved onto the parent DTO instead of being
			// stored among its properties.
			boolean skipToAddAsPropertyValue = false;
			
			if (propAttrs instanceof MrcObject) {
				
				// The paging classes are tested first so that the tag names the most specific
				// known class. Any other object gets the generic MrcObject tag, so the inbound
				// code rebuilds only these four kinds.
				if (propAttrs instanceof MrcPagedResult) {
					prop.setMrcClass(MrcPagedResult.class.getSimpleName());
				} else if (propAttrs instanceof MrcPage) {
					prop.setMrcClass(MrcPage.class.getSimpleName());
				} else if (propAttrs instanceof MrcPagingParams) {
					prop.setMrcClass(MrcPagingParams.class.getSimpleName());
				} else {
					prop.setMrcClass(MrcObject.class.getSimpleName());
				}

				DtoMrcObject propValue = extractDtoObject(context, (IMrcObject) propAttrs, new DtoMrcObject());
				// extractDtoObject does not set the class name, so it is filled here from the
				// resolved type.
				propValue.setMrcClassName(className); //XXX: dominująca nazwa klasy obiektu
				prop.setValueMrcObject(propValue);
				// Exactly one of the three flags is true, which lets a reader pick the matching
				// value field without checking the tag.
				prop.setIsString(false);
				prop.setIsMrcObject(true);
				prop.setIsMrcList(false);
			} else if (propAttrs instanceof MrcList) {
				DtoMrcList propValue = extractDtoList(context, (IMrcList) propAttrs, new DtoMrcList());
				prop.setMrcClass(MrcList.class.getSimpleName());
				propValue.setMrcClassName(className); //XXX: dominująca nazwa klasy obiektu
				prop.setValueMrcList(propValue);
				prop.setIsString(false);
				prop.setIsMrcObject(false);
				prop.setIsMrcList(true);
			} else if (propAttrs instanceof MrcCaseHeader) {
				// The header is copied into a plain CaseHeader on the parent.
				// extractMrcCaseHeaderProperty later turns it back into the "mrcCaseHeader"
				// property.
				parentDto.setMrcCaseHeader(MrcObjectUtils.copy(context, new CaseHeader(), (MrcCaseHeader) propAttrs));
				skipToAddAsPropertyValue = true;
			} else {
				// Leaf values such as LOBs, dates and simple properties become strings, and
				// extractDtoSimpleValue also sets prop's mrcClass tag.
				String propValue = extractDtoSimpleValue(context, propAttrs, prop);
				prop.setValueString(propValue);
				prop.setIsString(true);
				prop.setIsMrcObject(false);	
				prop.setIsMrcList(false);
				logger.debug("--> extractDtoObject(): {} [propValue:{}]", new Object[]{definitionName, prop.getValueString()});
			}

			if (!skipToAddAsPropertyValue) {
				// Stored under the original encoded name.
				parentDto.setPropertyValue(propertyName, prop);
			}			
		}
		
		return parentDto;
	}
	
	/**
	 * Sets the list's type to the "X[]" form, writes the bracket-free class name into the list
	 * metadata and returns that name. It changes the list it is given, even during outbound
	 * conversion. For example, type "Person" becomes "Person[]" and "Person" is returned; a type
	 * equal to AttributeType.MAP's name is kept without brackets and returned unchanged.
	 */
	public static String extractClassNameAndCheckTypeName(IMrcList mrcList) {
		String type = mrcList.getType();
		if (StringUtils.isBlank(type)) {
			type = mrcList.getMrcClassName();
		}
		// A backslash is put before the separator so that a single regex metacharacter is matched
		// literally by split.
		String[] typeNameElements = type.split("\\" + AttributeType.getTypeNameSeparator());
		type = typeNameElements[0]; //XXX: dopuszczamy tylko jeden obiekt. Druga wartość będzie proponowaną nazwą elementu kolekcji lub nic
		// The last element is used for the sub-type lookup; when there is no separator it is the
		// same as the first element.
		String baseTypeName = typeNameElements[typeNameElements.length - 1];
		if (baseTypeName.endsWith("[]")) {
			baseTypeName = baseTypeName.substring(0, baseTypeName.length() - 2);
		}
		// subType is read only inside the trace block below.
		ISubType subType = AttributeType.subTypeValueOf(baseTypeName);
		
		if (logger.isTraceEnabled()) {
			logger.trace("--> extractClassNameAndCheckTypeName(): mrcList of {}, subTypeName: {}, itemName: {}", 
					new Object[]{baseTypeName, subType.getName(), subType.getCollectionItemName()});
		}
		
        // For example, "Person" becomes "Person[]", "Person[]" is left as is, and the map type
        // name never gets brackets.
        if (!type.endsWith("[]") && !type.equals(AttributeType.MAP.getName())) {
            type = type + "[]";
        }
        mrcList.setType(type);
		String className = type.endsWith("[]") ? type.substring(0, type.length() - 2) : type;
		// The list must have metadata, because the bracket-free name is stored there.
		mrcList.getMetadata().setClassName(className);
		return className;
	}
	
	/**
	 * Fills dtoObj from mrcList. The first element alone decides how every element is handled: if
	 * it is an MrcObject, all elements are cast to MrcObject, and if it is a property or date, all
	 * are cast to IMrcPropertyAttrs. A list whose later elements differ in kind from the first
	 * therefore fails on the cast.
	 */
	private static DtoMrcList extractDtoList(Context context, IMrcList mrcList, DtoMrcList dtoObj) {
		logger.debug("--> extractDtoList[{}]: type='{}'; name='{}'", new Object[]{mrcList.getMrcClassName(), mrcList.getType(), mrcList.getName()});
		
		boolean elementIsMrcObject = false;
		boolean elementIMrcProperty = false;
		boolean skipAnalyseOfElements = false;
		MrcCaseStatus statusOfList = null;

		dtoObj.setName(mrcList.getName());
		String listClassName = mrcList.getMrcClassName();
		dtoObj.setMrcClassName(listClassName);	
		
		// Lists that declare their element class as "ANY" may pass each item's own class name
		// through; see the check further down.
		boolean classNameOfItemIsWanted = "ANY".equals(listClassName);
		
		if (mrcList.getMetadata() != null && mrcList.getMetadata().getStatus() != null) {
			statusOfList = mrcList.getMetadata().getStatus();
			dtoObj.setStatus(statusOfList.name());
		}
		List<Object> listOfElements = mrcList.getUnmodifiableArray();
		// An empty list adds no elements in either case. With a status set it skips the analysis
		// outright; without one, both element flags stay false and the warning branch requires a
		// non-empty list.
		if (!listOfElements.isEmpty()) {
			
			elementIsMrcObject = (listOfElements.get(0) instanceof MrcObject);
			elementIMrcProperty = (listOfElements.get(0) instanceof IMrcProperty || listOfElements.get(0) instanceof IMrcDate);
			
		} else {
			
			if (statusOfList != null) {
				skipAnalyseOfElements = true;
			}
		}
		
		/*
		 * Pusta lista z ustawionym statusem nie wymaga analizowania elementów
		 */
		if (!skipAnalyseOfElements) { 

			if (elementIsMrcObject) {

				if (!listOfElements.isEmpty()) {

					for (Object listElem : mrcList.getUnmodifiableArray()) {
						MrcObject listItem = (MrcObject) listElem;

						DtoMrcProperty prop = new DtoMrcProperty();
						setAttributes(listItem, prop);
						// Paged results and paging parameters are rejected as list elements with
						// an IllegalArgumentException, while pages are allowed and tagged MrcPage.
						if (listElem instanceof MrcPagedResult) {
							throw new IllegalArgumentException("Na li\u015bcie nie powinna pojawi\u0107 si\u0119 instancja obiektu MrcPagedResult");
						} else if (listElem instanceof MrcPage) {
							prop.setMrcClass(MrcPage.class.getSimpleName());
						} else if (listElem instanceof MrcPagingParams) {
							throw new IllegalArgumentException("Na li\u015bcie nie powinna pojawi\u0107 si\u0119 instancja obiektu MrcPagingParams");
						} else {
							prop.setMrcClass(MrcObject.class.getSimpleName());
						}

						DtoMrcObject propValue = extractDtoObject(context, listItem, new DtoMrcObject());

						// Every item must have metadata, because its status is read here.
						MrcCaseStatus itemStatus = listItem.getMetadata().getStatus();

						/*
						 * Gdy lista deklaruje typ elementów jako ANY to
						 * w nagłówkach elementów listy może być przesyłana nazwa klasy
						 * lub jej brak
						 */
						if (classNameOfItemIsWanted
								&& (MrcCaseStatus.ONLY_HEADER.equals(itemStatus) || context.getIgnoreCaseHeaderInResponse() != null
										&& context.getIgnoreCaseHeaderInResponse())) {

							// The item's class name is copied only for ANY lists, and then only
							// when the item has status ONLY_HEADER or the context flag for
							// ignoring case headers is true. For example, a Person item with
							// ONLY_HEADER keeps "Person"; otherwise the nested DTO's class name is
							// left unset.
							propValue.setMrcClassName(listItem.getMrcClassName());
						}

						prop.setValueMrcObject(propValue);
						prop.setIsString(false);
						prop.setIsMrcObject(true);
						prop.setIsMrcList(false);
						dtoObj.addArrayData(prop);
					}
				}

			} else if (elementIMrcProperty) {

				// Property and date elements each become a string-valued DtoMrcProperty, handled
				// the same way as leaf properties in extractDtoObject.
				for (Object listElem : mrcList.getUnmodifiableArray()) {
					IMrcPropertyAttrs listItem = (IMrcPropertyAttrs) listElem;

					DtoMrcProperty prop = new DtoMrcProperty();
					setAttributes(listItem, prop);

					String propValue = extractDtoSimpleValue(context, listItem, prop);
					prop.setValueString(propValue);
					prop.setIsString(true);
					prop.setIsMrcObject(false);
					prop.setIsMrcList(false);

					dtoObj.addArrayData(prop);
				}

			} else if (!listOfElements.isEmpty()) {
				// A non-empty list of any other element kind is only logged and yields a DTO list
				// with no elements, not an error.
				logger.warn("--> extractDtoList[{}]: nieprawid\u0142owy typ warto\u015bci dla element\u00f3w listy parametru {}: {}", new Object[]{mrcList.getMrcClassName(),
						mrcList.getType(), mrcList.getName()});
			}
			
		}

		return dtoObj;
	}



	/**
	 * Returns the string form of a leaf value and sets dtoProp's mrcClass tag, plus LOB or
	 * encoding fields. The LOB, date and simple checks run in that order, and the first interface
	 * matched decides. Any other type yields "" and leaves the tag unset, which the inbound code
	 * treats as a simple property.
	 */
	private static String extractDtoSimpleValue(Context context, IMrcPropertyAttrs mrcProp, DtoMrcProperty dtoProp) {
		if (mrcProp instanceof IMrcLobProperty) {
			
			IMrcLobProperty p = (IMrcLobProperty) mrcProp;
			dtoProp.setMrcClass(MrcLobProperty.class.getSimpleName());
			dtoProp.setLobMetadata(p.getMetadataInfo());
			dtoProp.setLobMimeType(p.getMimeType());
			
			String value = p.getValue();
			logger.trace("--> extractDtoSimpleValue: analizuje typ LOB {}: {}", new Object[]{p.getClass(), p.getValue()});
			
			// A blank or null LOB value is returned as an empty string.
			if (StringUtils.isBlank(value)) {
				return "";
			}

			// Values flagged with the exact text "false" are escaped, and only for XML or HTML
			// metadata; for example, "<a>" with XML metadata becomes "&lt;a&gt;".
			// extractMrcSimpleValue reverses this. Any other flag returns the value unchanged.
			if (FALSE.equals(mrcProp.getIsEncoded())) {
				String returnValue = value;
				if (KnownLobMetadata.XML.name().equals(p.getMetadataInfo())) {
					returnValue = StringEscapeUtils.escapeXml(returnValue);
				}
				if (KnownLobMetadata.HTML.name().equals(p.getMetadataInfo())) {
					returnValue = StringEscapeUtils.escapeHtml(returnValue);
				}
				return returnValue;
			}

			return value;
			
		} else if (mrcProp instanceof IMrcDate) {
			
			String value = "";
			IMrcDate p = (IMrcDate) mrcProp;
			dtoProp.setMrcClass(MrcDateProperty.class.getSimpleName());

			// When no Calendar is produced the result is "" and isEncoded stays as setAttributes
			// left it. Otherwise the date is formatted through CaseDateUtils using the context and
			// marked as not encoded.
			Calendar c = CaseDateUtils.encodeDate(p);
			if (c != null) {
			   value = CaseDateUtils.convertCalendarToString(context, c);
			   dtoProp.setIsEncoded(FALSE);
			}
			return value;
		} else if (mrcProp instanceof IMrcProperty) {
			
			IMrcProperty p = (IMrcProperty) mrcProp;
			dtoProp.setMrcClass(MrcSimpleProperty.class.getSimpleName());
			logger.trace("--> extractDtoSimpleValue: analizuje typ prosty {}: {}", new Object[]{p.getClass(), p.getValue()});
			String value = "";
			// A null simple value is returned as "", so the DTO string is not null.
			if (p.getValue() != null) {
				value = p.getValue();
			}
			return value;
			
		} else {
			return "";
		}
	}
	
	/**
	 * Copies the common attributes from the model to the DTO and leaves out values equal to their
	 * defaults; the inbound overload fills those defaults back in when it finds them blank. The
	 * label is copied only when the name is non-blank and differs from it, which matches the
	 * inbound fallback of a blank label to the name.
	 */
	private static DtoMrcProperty setAttributes(IMrcPropertyAttrs mrcAttrs, DtoMrcProperty dtoAttrs) {
		dtoAttrs.setType(mrcAttrs.getType());
		dtoAttrs.setName(mrcAttrs.getName());
		if (StringUtils.isNotBlank(mrcAttrs.getName()) && !mrcAttrs.getName().equals(mrcAttrs.getLabel())) {
			dtoAttrs.setLabel(mrcAttrs.getLabel());
		}
		dtoAttrs.setVersion(mrcAttrs.getVersion());
		dtoAttrs.setId(mrcAttrs.getId());
		dtoAttrs.setPosition(mrcAttrs.getPosition());
		// isRequired is a string, compared with the text form of the boolean default, so only
		// values that differ from that text are written.
		if (!Boolean.toString(MTypeParam.DEFAULT_IS_REQURED).equals(mrcAttrs.getIsRequired())) {
			dtoAttrs.setIsRequired(mrcAttrs.getIsRequired());
		}
		if (!XMLReaderHelper.DEFAULT_IS_ENCODED.equals(mrcAttrs.getIsEncoded())) {
			dtoAttrs.setIsEncoded(mrcAttrs.getIsEncoded());
		}
		if (!MTypeParam.DEFAULT_UPDATABLE.equals(mrcAttrs.getUpdateable())) {
			dtoAttrs.setUpdateable(mrcAttrs.getUpdateable());
		}
		return dtoAttrs;
	}
	
	//===========================================================================================================
	//========================== DtoMrcObject > MrcObject =======================================================
	//===========================================================================================================	
	/**
	 * @see #toDtoMrcObject(Context, IMrcObject) 
	 */
	public static IMrcObject toMrcObject(Context context, DtoMrcObject dtoObject) {

		// Returns null instead of an empty object for null input, and also when the DTO has no
		// header, no class name and no name to identify its type.
		if (dtoObject == null) 
			return null;
		
		if (dtoObject.getMrcCaseHeader() == null && StringUtils.isBlank(dtoObject.getMrcClassName())
				&& StringUtils.isBlank(dtoObject.getName())) {
			logger.warn("-->toMrcObject: przes\u0142any obiekt ma pust\u0105 klas\u0119 i nazw\u0119 oraz pusty nag\u0142\u00f3wek. " +
					"Nie jestem zidentyfikowa\u0107 typu obiektu. " +
					"Porzucam dalsze przetwarzanie i zwracam null.");
			return null;
		}

		// The class name comes from the case header when there is one, and otherwise from the DTO;
		// see extractMetaData.
		MrcObjectMetadata metadata = extractMetaData(dtoObject);
		String mrcClass = metadata.getClassName();
		
		// The class name picks the concrete type. The three paging classes are matched by exact
		// simple name, MrcList is refused because lists go through toMrcList, then the
		// required-position flag decides, and anything else becomes MrcObject. The flag is not
		// consulted when a paging class name matches.
		if (MRC_PAGED_RESULT_CLAZZ.equals(mrcClass)) {
			MrcPagedResult mrcObject = new MrcPagedResult(metadata);
			return extractMrcObject(context, dtoObject, mrcObject);
		} else if (MRC_PAGE.equals(mrcClass)) {
			MrcPage mrcObject = new MrcPage(metadata);
			return extractMrcObject(context, dtoObject, mrcObject);			
		} else if (MRC_PAGING_PARAMS_CLAZZ.equals(mrcClass)) {
			MrcPagingParams mrcObject = new MrcPagingParams(metadata);
			return extractMrcObject(context, dtoObject, mrcObject);		
		} else if (MRC_LIST_CLAZZ.equals(mrcClass)) {
			throw new IllegalArgumentException("Nieprawid\u0142owa nazwa klasy. " +
					"Mam '" + MRC_LIST_CLAZZ + "'. Nie oczekuj\u0119 listy. " +
					"Aby przekonwertowa\u0107 list\u0119, u\u017cyj metody toMrcList(Context, DtoMrcList)");	
		} else if (dtoObject.getMrcObjectWithRequiredPosition() != null && dtoObject.getMrcObjectWithRequiredPosition() ) {
			MrcObjectWithRequiredPosition mrcObject = new MrcObjectWithRequiredPosition(metadata);
			return extractMrcObject(context, dtoObject, mrcObject);			
		} else {
			MrcObject mrcObject = new MrcObject(metadata);
			return extractMrcObject(context, dtoObject, mrcObject);
		}
	}	
	
	/**
	 * @see #toDtoMrcObject(Context, IMrcObject)
	 */
	public static IMrcObject toMrcPagedResult(Context context, DtoMrcObject dtoObject) {
		// Always builds an MrcPagedResult whatever class name the DTO carries. Unlike toMrcObject,
		// it does not return null when the header, class and name are all missing.
		if (dtoObject == null) 
			return null;
		MrcObjectMetadata metadata = extractMetaData(dtoObject);
		MrcPagedResult mrcObject = new MrcPagedResult(metadata);
		return extractMrcObject(context, dtoObject, mrcObject);
	}	
	
	
	/**
	 * @see #toDtoMrcList(Context, IMrcList)
	 */
	public static IMrcList toMrcList(Context context, DtoMrcList dtoList) {
		if (dtoList == null) {
			return null;
		}
		
		// Lists have no case header, so a blank class name together with a blank name leaves
		// nothing to identify them, and null is returned.
		if (StringUtils.isBlank(dtoList.getMrcClassName()) && StringUtils.isBlank(dtoList.getName())) {
			logger.warn("-->toMrcList: przes\u0142any obiekt ma pust\u0105 klas\u0119 i nazw\u0119. Zwracam null");
			return null;
		}
		
		MrcObjectMetadata metadata = extractMetaData(dtoList);
		MrcList mrcObject = new MrcList(metadata);
		return extractMrcList(context, dtoList, mrcObject);
	}	
	
	/**
	 * @see #extractDtoObject(Context, IMrcObject, DtoMrcObject)
	 */
	public static IMrcObject extractMrcObject(Context context, DtoMrcObject parentDto, IMrcObject mrcObject) {
		// Restores the case header, if present, as the "mrcCaseHeader" property, then copies the
		// name and the properties into mrcObject, which is filled in place and returned.
		extractMrcCaseHeaderProperty(context, parentDto, mrcObject);			
		mrcObject.setName(parentDto.getName());

		DtoPropertyMap propertyMap = parentDto.getPropertyMap();
		if (propertyMap != null && !propertyMap.isEmpty()) {
			
			// Entries are copied and sorted by position, so properties are set in position order,
			// with a missing position counted as 0. For example, positions null, 2, 1 are
			// processed as null, 1, 2. Collections.sort is stable, so entries with equal positions
			// keep the map's order.
			List<DtoPropertyMapEntry> entriesList = new ArrayList<DtoPropertyMapEntry> (propertyMap.getEntries());
			Collections.sort(entriesList, new Comparator<DtoPropertyMapEntry>() {
				@Override
				public int compare(DtoPropertyMapEntry o1, DtoPropertyMapEntry o2) {
					Integer position1 = o1.getValue().getPosition() == null? 0 : o1.getValue().getPosition();
                    Integer position2 = o2.getValue().getPosition() == null? 0 : o2.getValue().getPosition();
					return position1.compareTo(position2);
				}
			});			
			
			for (DtoPropertyMapEntry entry : entriesList) {

				String propertyName = entry.getKey();
				DtoMrcProperty dtoProp = entry.getValue();	

				IMrcPropertyAttrs propAttrs = null;
				
				// The tag written by the outbound code selects the class to create; an unknown or
				// missing tag falls through to MrcSimpleProperty.
				String mrcClass = dtoProp.getMrcClass();
				logger.trace("--> extractMrcObject({}): propertyName={}, dtoProp.getName()={}",
						new Object[]{mrcClass, propertyName, dtoProp.getName()});
				
				if (MRC_OBJECT_CLAZZ.equals(mrcClass)) {
					DtoMrcObject dtoVal = dtoProp.getValueMrcObject();
					MrcObjectMetadata metadata = extractMetaData(dtoVal);
					// The value DTO must be present. Its required-position flag picks the
					// subclass, in the same way as toMrcObject.
					if (dtoVal.getMrcObjectWithRequiredPosition() != null && dtoVal.getMrcObjectWithRequiredPosition() ) {
						propAttrs = new MrcObjectWithRequiredPosition(metadata);
					} else {
						propAttrs = new MrcObject(metadata);
					}					
					extractMrcObject(context, dtoVal, (IMrcObject) propAttrs);
				} else if (MRC_PAGED_RESULT_CLAZZ.equals(mrcClass)) {
					DtoMrcObject dtoVal = dtoProp.getValueMrcObject();
					MrcObjectMetadata metadata = extractMetaData(dtoVal);
					propAttrs = new MrcPagedResult(metadata);
					extractMrcObject(context, dtoVal, (IMrcObject) propAttrs);
				} else if (MRC_PAGE.equals(mrcClass)) {
					DtoMrcObject dtoVal = dtoProp.getValueMrcObject();
					MrcObjectMetadata metadata = extractMetaData(dtoVal);
					propAttrs = new MrcPage(metadata);
					extractMrcObject(context, dtoVal, (IMrcObject) propAttrs);
				} else if (MRC_PAGING_PARAMS_CLAZZ.equals(mrcClass)) {
					DtoMrcObject dtoVal = dtoProp.getValueMrcObject();
					MrcObjectMetadata metadata = extractMetaData(dtoVal);
					propAttrs = new MrcPagingParams(metadata);
					extractMrcObject(context, dtoVal, (IMrcObject) propAttrs);
				} else if (MRC_LIST_CLAZZ.equals(mrcClass)) {
					DtoMrcList dtoVal = dtoProp.getValueMrcList(); 
					MrcObjectMetadata metadata = extractMetaData(dtoVal);
					propAttrs = new MrcList(metadata);
					extractMrcList(context, dtoVal, (IMrcList) propAttrs);
				} else {
					if (MRC_LOB_PROPERTY_CLAZZ.equals(mrcClass)) {
						propAttrs = new MrcLobProperty();
					} else if (MRC_DATE_PROPERTY_CLAZZ.equals(mrcClass)) {
						propAttrs = new MrcDateProperty();						
					} else {
						propAttrs = new MrcSimpleProperty();
					}
					extractMrcSimpleValue(context, dtoProp, propAttrs);
				}
				
				if (propAttrs instanceof MrcList) {
					// This runs before setAttributes, so the type it sets is then replaced by the
					// DTO's type, while the class name it writes into the list metadata remains.
					extractClassNameAndCheckTypeName((MrcList) propAttrs);
				}
				
				setAttributes(dtoProp, propAttrs);

				// The key is computed from the rebuilt property after setAttributes, not copied
				// from the DTO map key.
				String encodedPropertyName = MrcDataUtils.encodePropertyName(propAttrs);
				mrcObject.setPropertyValue(context, encodedPropertyName, propAttrs);
				
				if (logger.isTraceEnabled()) {
					logger.trace("--> extractMrcObject[{}]: type='{}'; name='{}'", new Object[]{propertyName, propAttrs.getType(), propAttrs.getName()});
				}				
			}
		}

		return mrcObject;
	}
	/*
	 * Przenosi nagłówek sprawy z DTO do obiektu jako właściwość mrcCaseHeader
	 */
	private static void extractMrcCaseHeaderProperty(Context context, DtoMrcObject parentDto, IMrcObject mrcObject) {
		// The header's status comes from the parent DTO's status, upper-cased before valueOf, so
		// "only_header" maps to ONLY_HEADER and an unknown name throws an
		// IllegalArgumentException. Type and name are fixed before the header's values are copied
		// onto the new object.
		CaseHeader header = parentDto.getMrcCaseHeader();
		if (header != null) {
			MrcObjectMetadata metadata = new MrcObjectMetadata();
			metadata.setClassName("MrcCaseHeader");
			String statusAttr = parentDto.getStatus();
			if (StringUtils.isNotBlank(statusAttr)) {
				MrcCaseStatus status = MrcCaseStatus.valueOf(statusAttr.toUpperCase());
				metadata.setStatus(status);			
			}			
			MrcCaseHeader caseHeader = new MrcCaseHeader(metadata);
			caseHeader.setType("MrcCaseHeader");
			caseHeader.setName("mrcCaseHeader");
			MrcCaseHeader mrcCaseHeader = MrcObjectUtils.copy(context, caseHeader , header);
			mrcObject.setPropertyValue(context, "mrcCaseHeader", mrcCaseHeader);
		}
	}
	/**
	 * Metoda tworzy metadane dla nowo tworzonego obiektu, ustawiając
	 * nazwę klasy (na podstawie nagłówka, gdy jest) oraz status.
	 */
	private static MrcObjectMetadata extractMetaData(DtoMrcObject dtoVal) {
		// A blank status becomes DEFAULT_STATUS, while a non-blank one is upper-cased and must
		// name an enum constant or valueOf throws. A present header supplies the class name even
		// when its own class name is null.
		MrcObjectMetadata metadata = new MrcObjectMetadata();
		CaseHeader lHeader = dtoVal.getMrcCaseHeader();
		if (lHeader != null) {
			metadata.setClassName(lHeader.getClassName());
		} else {
			metadata.setClassName(dtoVal.getMrcClassName());
		}
		MrcCaseStatus status = MrcCaseStatus.DEFAULT_STATUS; 
		String statusAttr = dtoVal.getStatus();
		if (StringUtils.isNotBlank(statusAttr)) {
			status = MrcCaseStatus.valueOf(statusAttr.toUpperCase());			
		}
		metadata.setStatus(status);
		return metadata;
	}
	/**
	 * Metoda tworzy metadane dla nowo tworzonej listy, ustawiając
	 * nazwę klasy oraz status.
	 */
	private static MrcObjectMetadata extractMetaData(DtoMrcList dtoVal) {
		// Uses the same status rules as the object overload, but the class name always comes from
		// the DTO.
		MrcObjectMetadata metadata = new MrcObjectMetadata();
		metadata.setClassName(dtoVal.getMrcClassName());
		MrcCaseStatus status = MrcCaseStatus.DEFAULT_STATUS; 
		String statusAttr = dtoVal.getStatus();
		if (StringUtils.isNotBlank(statusAttr)) {
			status = MrcCaseStatus.valueOf(statusAttr.toUpperCase());			
		}
		metadata.setStatus(status);
		return metadata;
	}

	/**
	 * Rebuilds elements in their stored order, without the position sort used by extractMrcObject.
	 * Only the MrcPage and MrcObject tags produce nested objects. The MrcPagedResult,
	 * MrcPagingParams and MrcList tags fall into the last branch and become MrcSimpleProperty.
	 */
	private static IMrcList extractMrcList(Context context, DtoMrcList dtoObj, IMrcList mrcList) {

		List<DtoMrcProperty> listOfElements = dtoObj.getUnmodifiableArray();
		if (!listOfElements.isEmpty()) {
			
			for (DtoMrcProperty dtoProp : listOfElements) {
				IMrcPropertyAttrs propAttrs = null;
				
				String mrcClass = dtoProp.getMrcClass();
				if (MRC_PAGE.equals(mrcClass)) {
					DtoMrcObject dtoVal = dtoProp.getValueMrcObject();
					MrcObjectMetadata metadata = extractMetaData(dtoVal);
					propAttrs = new MrcPage(metadata);
					extractMrcObject(context, dtoVal, (IMrcObject) propAttrs);			
				} else if (MRC_OBJECT_CLAZZ.equals(mrcClass)) {
					DtoMrcObject dtoVal = dtoProp.getValueMrcObject();
					MrcObjectMetadata metadata = extractMetaData(dtoVal);
					if (dtoVal.getMrcObjectWithRequiredPosition() != null && dtoVal.getMrcObjectWithRequiredPosition() ) {
						propAttrs = new MrcObjectWithRequiredPosition(metadata);
					} else {
						propAttrs = new MrcObject(metadata);
					}
					extractMrcObject(context, dtoVal, (IMrcObject) propAttrs);					
				} else {
					if (MRC_LOB_PROPERTY_CLAZZ.equals(mrcClass)) {
						propAttrs = new MrcLobProperty();
					} else if (MRC_DATE_PROPERTY_CLAZZ.equals(mrcClass)) {
						propAttrs = new MrcDateProperty();						
					} else {
						propAttrs = new MrcSimpleProperty();
					}					
					extractMrcSimpleValue(context, dtoProp, propAttrs);					
				}

				// Attributes are applied before the element is appended.
				setAttributes(dtoProp, propAttrs);
				mrcList.addArrayData(propAttrs);
			}
		}
		logger.debug("--> extractMrcList[{}]", new Object[]{mrcList.getMrcClassName()});
		return mrcList;
	}
	
	
	/**
	 * Reverse of extractDtoSimpleValue: writes the DTO string into the model property and returns
	 * that string. The LOB metadata is set on p first, because the unescape decision below reads
	 * it back from p.
	 */
	private static String extractMrcSimpleValue(Context context, DtoMrcProperty dtoProp, IMrcPropertyAttrs mrcProp) {
		if (mrcProp instanceof IMrcLobProperty) {
			IMrcLobProperty p = (IMrcLobProperty) mrcProp;
			String lobMetadata = dtoProp.getLobMetadata();
			String mimeType = dtoProp.getLobMimeType();
			p.setMetadataInfo(lobMetadata);
			p.setMimeType(mimeType);
			
			String value = dtoProp.getValueString();
			// Unescapes only a non-blank value whose flag is exactly "false", and only for XML or
			// HTML metadata; for example, "&lt;a&gt;" with XML metadata becomes "<a>".
			if (StringUtils.isNotBlank(value) && StringUtils.isNotBlank(dtoProp.getIsEncoded()) && FALSE.equals(dtoProp.getIsEncoded())) {
				if (KnownLobMetadata.XML.name().equals(p.getMetadataInfo())) {
					value = StringEscapeUtils.unescapeXml(value);
				}
				if (KnownLobMetadata.HTML.name().equals(p.getMetadataInfo())) {
					value = StringEscapeUtils.unescapeHtml(value);
				}
			}
			
			p.setValue(value);
			
			logger.debug("--> extractMrcSimpleValue: analizuje typ LOB {}: {}: \n {}", new Object[]{lobMetadata, mimeType, p.getValue()});
			return value;
		} else if (mrcProp instanceof IMrcDate) {
			// Casts to MrcDateProperty rather than only IMrcDate; both callers create an
			// MrcDateProperty for the date tag.
			MrcDateProperty p = (MrcDateProperty) mrcProp;

			String value = dtoProp.getValueString();
			// A blank string leaves the date unset. Otherwise it is parsed using the context,
			// stored as epoch milliseconds, and parseDate must return a Calendar for it.
			if (StringUtils.isNotBlank(value)) {
				
				Calendar c = CaseDateUtils.parseDate(context, value);				
				
				p.setValue(c.getTimeInMillis());
			}
			return value;
		} else if (mrcProp instanceof IMrcProperty) {
			IMrcProperty p = (IMrcProperty) mrcProp;
			
			String value = dtoProp.getValueString();
			// A null DTO string is stored as is, whereas the outbound direction turns a null value
			// into "".
			p.setValue(value);
			
			logger.debug("--> extractMrcSimpleValue: analizuje typ prosty {}: {}", new Object[]{p.getClass(), p.getValue()});
			return value;
			
		} else {
			return "";
		}
	}
	
	/**
	 * Copies the DTO attributes onto the model and fills blanks with defaults: label falls back to
	 * the name, and isRequired, isEncoded and updateable fall back to their MTypeParam and
	 * XMLReaderHelper defaults. This undoes the omissions made by the outbound overload; for
	 * example, a DTO with name "age" and no label yields label "age".
	 */
	private static IMrcPropertyAttrs setAttributes(DtoMrcProperty dtoAttrs, IMrcPropertyAttrs mrcAttrs) {
		mrcAttrs.setType(dtoAttrs.getType());
		mrcAttrs.setName(dtoAttrs.getName());
		if (StringUtils.isNotBlank(dtoAttrs.getLabel())) {
			mrcAttrs.setLabel(dtoAttrs.getLabel());
		} else {
			mrcAttrs.setLabel(dtoAttrs.getName());
		}		
		mrcAttrs.setVersion(dtoAttrs.getVersion());
		mrcAttrs.setId(dtoAttrs.getId());
		mrcAttrs.setPosition(dtoAttrs.getPosition());		
		
		if (StringUtils.isNotBlank(dtoAttrs.getIsRequired())) {
			mrcAttrs.setIsRequired(dtoAttrs.getIsRequired());
		} else {
			mrcAttrs.setIsRequired(Boolean.toString(MTypeParam.DEFAULT_IS_REQURED));
		}
		if (StringUtils.isNotBlank(dtoAttrs.getIsEncoded())) {
			mrcAttrs.setIsEncoded(dtoAttrs.getIsEncoded());
		} else {
			mrcAttrs.setIsEncoded(XMLReaderHelper.DEFAULT_IS_ENCODED);
		}
		if (StringUtils.isNotBlank(dtoAttrs.getUpdateable())) {
			mrcAttrs.setUpdateable(dtoAttrs.getUpdateable());
		} else {
			mrcAttrs.setUpdateable(MTypeParam.DEFAULT_UPDATABLE);
		}
		return mrcAttrs;
	}	
	
	//===========================================================================================================
	//========================== wydruk obiektów DTO ============================================================
	//===========================================================================================================	
	
	public static StringBuilder printDtoObject(DtoMrcObject dto, int iter) {
		// Builds an indented text dump in which iter is the nesting depth, each level adding three
		// spaces; a null DTO yields an empty builder. A present header supplies the class name
		// line and adds the ObjectID, Version and Dirty lines.
		StringBuilder sb = new StringBuilder();
		
		if (dto == null) {
			return sb;
		}
		
		StringBuilder tabs = new StringBuilder();
		for (int i = 0; i < iter; i++) {
			tabs.append("   ");
		}			
		
		sb.append("\n").append(tabs.toString()).append("----------Meta Data--------");		
		CaseHeader header = dto.getMrcCaseHeader();
		sb.append("\n").append(tabs.toString()).append(" Name: ").append(dto.getName());
		if (header != null) {
			sb.append("\n").append(tabs.toString()).append(" ClassName: ").append(header.getClassName());
			sb.append("\n").append(tabs.toString()).append(" ObjectID: ").append(header.getObjectID());
			sb.append("\n").append(tabs.toString()).append(" Version: ").append(header.getVersion());
			sb.append("\n").append(tabs.toString()).append(" Dirty: ").append(header.getDirty());
		} else {
			sb.append("\n").append(tabs.toString()).append(" ClassName: ").append(dto.getMrcClassName());
		}
		// Properties are printed in getPropertyNames order under their first decoded name element,
		// and nested values recurse one level deeper through printDtoProperty.
		if (!dto.getPropertyNames().isEmpty()) {
			sb.append("\n").append(tabs.toString()).append("----------Data------------");			
			for (String propName : dto.getPropertyNames()) {
				DtoMrcProperty pVal = dto.getPropertyValue(propName);
				String[] porpNameElements = MrcDataUtils.decodePropertyName(propName);
				String pop = porpNameElements[0];				
				Integer position = pVal.getPosition();
				String mrcClass = pVal.getMrcClass();
				printDtoProperty(iter, sb, tabs, pVal, pop, position, mrcClass);
			}
			sb.append("\n").append(tabs.toString()).append("----------Data End--------");
		} else { 
			sb.append("\n").append(tabs.toString()).append("--------------------------");
		}
		
		return sb;
	}	
	
	private static void printDtoProperty(int iter, StringBuilder sb, StringBuilder tabs, 
			DtoMrcProperty pVal, String pop, Integer position, String mrcClass) {
		
		// The mrcClass tag picks the format: objects and paging classes recurse, lists show their
		// element class and recurse, dates get a "D." prefix, and LOBs show their name and type.
		// An unknown tag prints the Java class and toString. A null position is appended as the
		// text "null".
		if (MRC_OBJECT_CLAZZ.equals(mrcClass) || MRC_PAGE.equals(mrcClass) || MRC_PAGED_RESULT_CLAZZ.equals(mrcClass) || MRC_PAGING_PARAMS_CLAZZ.equals(mrcClass) ) {
			
			sb.append("\n").append(tabs.toString()).append(" ").append(position).append(".").append(pop).append(":").append(printDtoObject(pVal.getValueMrcObject(), iter + 1));
		} else if (MRC_LIST_CLAZZ.equals(mrcClass)) {
			DtoMrcList l = pVal.getValueMrcList();
			// The list header shows the list's class name with "[]" appended.
			sb.append("\n").append(tabs.toString()).append(" ").append(position).append(".").append(pop).append(" (").append(l.getMrcClassName()).append("[])").append(":");
			sb.append(printDtoList(pop, pVal.getValueMrcList(), iter + 1).toString());
		} else if (MRC_DATE_PROPERTY_CLAZZ.equals(mrcClass)) {
			sb.append("\n").append(tabs.toString()).append(" ").append(position).append(".").append(pop).append(" = D.").append(pVal.getValueString());
		} else if (MRC_LOB_PROPERTY_CLAZZ.equals(mrcClass)) {
			sb.append("\n").append(tabs.toString()).append(" ").append(position).append(".").append(pop).append(" = LOB(").append(pVal.getName()).append(",").append(pVal.getType()).append(") = ").append(pVal.getValueString());
		} else if (MRC_SIMPLE_PROPERTY_CLAZZ.equals(mrcClass)) {
			sb.append("\n").append(tabs.toString()).append(" ").append(position).append(".").append(pop).append(" = ").append(pVal.getValueString());
		} else {
			sb.append("\n").append(tabs.toString()).append(" ").append(pop).append(" (").append(pVal != null? pVal.getClass() : "n/a").append(")").append(" = ").append(pVal);
		}
	}
	
	public static StringBuilder printDtoList(String propName, DtoMrcList list, int iter) {
		
		// The property name is reduced to its first decoded element for the labels.
		String[] porpNameElements = MrcDataUtils.decodePropertyName(propName);
		String pop = porpNameElements[0];			
		StringBuilder sb = new StringBuilder();
		int c = 0;
		StringBuilder tabs = new StringBuilder();
		for (int i = 0; i < iter; i++) {
			tabs.append("   ");
		}
		
		// Requires a non-null list; unlike printDtoObject, this method has no null check.
		for (DtoMrcProperty pVal : list.getUnmodifiableArray()) {
			String mrcClass = pVal.getMrcClass();

			if (MRC_OBJECT_CLAZZ.equals(mrcClass) || MRC_PAGE.equals(mrcClass) || MRC_PAGED_RESULT_CLAZZ.equals(mrcClass) || MRC_PAGING_PARAMS_CLAZZ.equals(mrcClass)) {
				// Object, page and simple lines are numbered from 0 in stored order; for example,
				// items of "tags" print as "tags[0]:", "tags[1]:". Date, LOB and nested-list lines
				// omit the index.
				sb.append("\n").append(tabs.toString()).append(" ").append(pop).append("[").append(c).append("]:").append(printDtoObject(pVal.getValueMrcObject(), iter + 1));
				
			} else if (MRC_LIST_CLAZZ.equals(mrcClass)) {
				sb.append("\n").append(tabs.toString()).append(" ").append(pop).append(":");
				sb.append(printDtoList(pop, pVal.getValueMrcList(), iter + 1).toString());
				
			} else if (MRC_DATE_PROPERTY_CLAZZ.equals(mrcClass)) {
				sb.append("\n").append(tabs.toString()).append(" ").append(pop).append(" = D.").append(pVal.getValueString());
			} else if (MRC_LOB_PROPERTY_CLAZZ.equals(mrcClass)) {
				sb.append("\n").append(tabs.toString()).append(" ").append(pop).append(" = LOB(").append(pVal.getName()).append(",").append(pVal.getType()).append(") = ").append(pVal.getValueString());
			} else if (MRC_SIMPLE_PROPERTY_CLAZZ.equals(mrcClass)) {
				sb.append("\n").append(tabs.toString()).append(" ").append(pop).append("[").append(c).append("]:")
						.append(" = ").append(pVal.getValueString());			
			} else {
				sb.append("\n").append(tabs.toString()).append(" ").append(pop).append("[").append(c).append("]:")
				.append(" (").append(pVal != null? pVal.getClass() : "n/a").append(")")
				.append(" = ").append(pVal);
			}
			// Counts every element, so the printed indices match element positions even when some
			// lines do not show them.
			c++;
		}
		return sb;
		
	}	
}
