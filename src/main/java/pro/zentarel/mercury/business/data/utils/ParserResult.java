package pro.zentarel.mercury.business.data.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.stream.events.Attribute;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.business.data.api.MrcCaseStatus;
import pro.zentarel.mercury.config.MercuryConfig;

/**
 * Node of the tree built by {@link MrcVariableReaderStAX} from the XML of a case variable: the element
 * name, its attributes, text, children and the Mrc object the node has been turned into.
 * <p>
 * The {@code metadata} child is not counted among the children or the tags: it is kept separately by
 * {@link #getMetadataTag()}, because it describes the parent and is not its property.
 * </p>
 */
public class ParserResult {

	/**
	 * The tag name and most attributes are fixed at construction; only type, isEncoded, format and
	 * locale can be changed later through their setters.
	 */
	private final String tagName;
	private String type;
	private final String version;
	private final String label;
	private final String id;
	private final Integer position;
	private final String isRequired;
	private final String updateable;
	private String isEncoded;
	private final String attrWithRequiredPosition;
	private String format;
	private String locale;
	private final String status;

	private String text;
	private boolean lob;
	private boolean hasLobElements;
	private Object mrcObject;

	private ParserResult parent;
	private ParserResult metadataTag;
	/** children in document order; null until there is any */
	private List<ParserResult> children;
	/** first child with a given element name, in document order */
	private Map<String, ParserResult> childrenByTag;
	/** attributes of the element, copied so that they can be read many times */
	private List<Attribute> attributes;

	/**
	 * Values are the attributes of the element as read (null when absent).
	 */
	public ParserResult(String tagName, String type, String version, String label, String id, Integer position,
			String isRequired, String updateable, String isEncoded, String attrWithRequiredPosition, String format,
			String locale, String status) {
		this.tagName = tagName;
		this.type = type;
		this.version = version;
		this.label = label;
		this.id = id;
		this.position = position;
		this.isRequired = isRequired;
		this.updateable = updateable;
		this.isEncoded = isEncoded;
		this.attrWithRequiredPosition = attrWithRequiredPosition;
		this.format = format;
		this.locale = locale;
		this.status = status;
	}

	/**
	 * A {@code metadata} child becomes the metadata tag of this node; any other child is appended
	 * to the children.
	 */
	public void addChild(ParserResult child) {
		// A metadata child never enters the children list or the tag map. A second metadata child
		// replaces the first.
		if (XMLReaderHelper.TAG_METADATA.equals(child.getTagName())) {
			this.metadataTag = child;
			return;
		}
		// The list and the map are always created together, so a null list also means a null map.
		if (children == null) {
			children = new ArrayList<ParserResult>();
			childrenByTag = new LinkedHashMap<String, ParserResult>();
		}
		children.add(child);
		// Only the first child of each name is kept here. Later children with the same name can be
		// reached only through getChildren().
		if (!childrenByTag.containsKey(child.getTagName())) {
			childrenByTag.put(child.getTagName(), child);
		}
	}

	/**
	 * @return the children in document order (without the metadata tag), or null when there are
	 *         none
	 */
	public List<ParserResult> getChildren() {
		// This is the live list, and it is null rather than empty when there are no children.
		// childrenSize() avoids the null check.
		return children;
	}

	public int childrenSize() {
		return children == null ? 0 : children.size();
	}

	/**
	 * @return number of distinct element names among the children
	 */
	public int tagsSize() {
		return childrenByTag == null ? 0 : childrenByTag.size();
	}

	public boolean containsTag(String tag) {
		return childrenByTag != null && childrenByTag.containsKey(tag);
	}

	/**
	 * @return the first child with that element name, or null
	 */
	public ParserResult getChildByTagName(String tag) {
		return childrenByTag == null ? null : childrenByTag.get(tag);
	}

	public ParserResult getMetadataTag() {
		return metadataTag;
	}

	public ParserResult getParent() {
		return parent;
	}

	public void setParent(ParserResult parent) {
		this.parent = parent;
	}

	/**
	 * Copies the attributes, so that {@link #getAttributes()} can be iterated more than once.
	 */
	public void setAttributes(Iterator<Attribute> attributes) {
		// Each call replaces the attributes set before. A null iterator gives an empty list, and
		// the given iterator is left drained.
		this.attributes = new ArrayList<Attribute>();
		while (attributes != null && attributes.hasNext()) {
			this.attributes.add(attributes.next());
		}
	}

	/**
	 * @return a fresh iterator over the attributes of the element
	 */
	public Iterator<Attribute> getAttributes() {
		// getAttributes() never returns null, even when setAttributes() was never called.
		if (attributes == null) {
			attributes = new ArrayList<Attribute>();
		}
		return attributes.iterator();
	}

	public String getTagName() {
		return tagName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getVersion() {
		return version;
	}

	public String getLabel() {
		return label;
	}

	public String getId() {
		return id;
	}

	public Integer getPosition() {
		return position;
	}

	public String getIsRequired() {
		return isRequired;
	}

	public String getUpdateable() {
		return updateable;
	}

	public String getIsEncoded() {
		return isEncoded;
	}

	public void setIsEncoded(String isEncoded) {
		this.isEncoded = isEncoded;
	}

	public String getAttrWithRequiredPosition() {
		return attrWithRequiredPosition;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	/**
	 * @return locale as text ("pl_PL")
	 */
	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	/**
	 * @return the locale as a Java locale; a blank one gives the system locale
	 */
	public Locale getJavaLocale() {
		return MercuryConfig.getUserLocale(locale);
	}

	/**
	 * The {@code status} attribute read as a constant name in any letter case; a blank attribute
	 * gives {@link MrcCaseStatus#DEFAULT_STATUS}, an unknown name throws IllegalArgumentException.
	 */
	public MrcCaseStatus getStatus() {
		if (StringUtils.isBlank(status)) {
			return MrcCaseStatus.DEFAULT_STATUS;
		}
		// Surrounding whitespace and letter case are ignored before the constant lookup.
		return MrcCaseStatus.valueOf(status.trim().toUpperCase());
	}

	public String getText() {
		return text;
	}

	/**
	 * Replaces the text of the element.
	 */
	public void setText(String text) {
		this.text = text;
	}

	public boolean isLob() {
		return lob;
	}

	public void setLob(boolean lob) {
		this.lob = lob;
	}

	public boolean hasLobElements() {
		return hasLobElements;
	}

	public void setHasLobElements(boolean hasLobElements) {
		this.hasLobElements = hasLobElements;
	}

	/**
	 * @return the Mrc object (property, object, list, header, metadata) the element was turned
	 *         into, or null while it is not identified
	 */
	public Object getMrcObject() {
		return mrcObject;
	}

	public void setMrcObject(Object mrcObject) {
		this.mrcObject = mrcObject;
	}

	@Override
	public String toString() {
		// Only the number of children and the class name of the Mrc object are printed, so
		// printing a node never walks the tree.
		return ParserResult.class.getSimpleName() + " [tagName=" + tagName + ", type=" + type + ", id=" + id
				+ ", children=" + childrenSize() + ", lob=" + lob + ", mrcObject="
				+ (mrcObject != null ? mrcObject.getClass().getSimpleName() : null) + "]";
	}
}
