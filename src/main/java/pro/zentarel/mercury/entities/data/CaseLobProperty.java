/*
 * Maps one row of IGO_DA_CASE_LOB_PROPS to a bean with a string id, a text content column and four
 * descriptive strings: metadata, MIME type, path and file name. The three copy methods move all
 * six fields by plain assignment. One overwrites this instance, one builds a new instance and one
 * writes into a given target, so the String values end up shared between the two objects. Equality
 * and hashing look at all six fields and treat null, empty and whitespace-only strings as the same
 * value, so two beans that differ only in blank versus null fields compare equal and hash alike.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;

/**
 * Bean property reprezentacji wlasnosci obiektu binarnego (CLOB'a).
 */
@Entity
@Table(name = "IGO_DA_CASE_LOB_PROPS")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class CaseLobProperty implements MCaseLobProperty<CaseLobProperty> {

    private static final long serialVersionUID = 2678086224990266957L;
    /**
     * The key is a plain String with no generator, so it must be set through the constructor or
     * setId before the entity is persisted.
     */
    @Id
    @Column(name = "ID")
    private String id;

    @Column(name = "METADATA_INFO")
    private String metadataInfo;
    
    /**
     * Declared with the database type text rather than a length-limited varchar, so this mapping
     * gives the content column no length limit.
     */
    @Column(name = "CONTENT", columnDefinition = "text")
    private String content;

    @Column(name = "MIMETYPE")
    private String mimeType;

    @Column(name = "PATH")
    private String path;

    @Column(name = "FILENAME")
    private String fileName;

	/**
	 * No-argument constructor, as JPA requires, leaving every field null.
	 */
	public CaseLobProperty() {
	}
	
    /**
     * @param id
     * @param metadataInfo
     * @param content
     * @param mimeType
     * @param path
     * @param fileName
     */
    public CaseLobProperty(String id, String metadataInfo, String content,
            String mimeType, String path, String fileName) {
        super();
        this.id = id;
        this.metadataInfo = metadataInfo;
        this.content = content;
        this.mimeType = mimeType;
        this.path = path;
        this.fileName = fileName;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    // <editor-fold defaultstate="collapsed"
    // desc="getMetadataInfo(), setMetadataInfo()...">
    /**
     * @return the metadataInfo
     */
    public String getMetadataInfo() {
        return metadataInfo;
    }

    /**
     * Modyfikowanie wartości dodatkowych metadanych
     * 
     * @param metadataInfo
     *            String
     */
    public void setMetadataInfo(String metadataInfo) {
        this.metadataInfo = metadataInfo;
    }

    /**
     * Pobieranie wartości treści
     * 
     * @return string treści
     */
    public String getContent() {
        return this.content;
    }

    /**
     * Modyfikowanie wartości treści
     * 
     */
    public void setContent(String content) {
        this.content = content;
    }
    // </editor-fold>

    /*
     * (non-Javadoc)
     * 
     * @see pro.zentarel.mercury.entities.MEntity#getNamedQueryCacheName()
     */
    @JsonIgnore
    public String getNamedQueryCacheName() {
        // Returns a fixed name; @JsonIgnore keeps it from appearing as a property in JSON output.
        return "MCaseLobProperty.NamedQueryCacheName";
    }

    /**
     * Overwrites every field of this instance with the source's values and returns this for
     * chaining; a null source throws NullPointerException on the first read.
     */
    @Override
    public CaseLobProperty copy(CaseLobProperty source) {
        this.id = source.id;
        this.metadataInfo = source.metadataInfo;
        this.content = source.content;
        this.mimeType = source.mimeType;
        this.path = source.path;
        this.fileName = source.fileName;
        return this;
    }

    /**
     * Builds a fresh instance through the six-argument constructor; any new field must be added
     * there as well as to the other two copy methods, hashCode and equals.
     */
    @Override
    public CaseLobProperty copy() {
        return new CaseLobProperty(this.id, this.metadataInfo, this.content,
                this.mimeType, this.path, this.fileName);
    }

    /**
     * Mirror of copy(source): pushes this instance's fields into the target instead of pulling
     * them, leaving this instance unchanged.
     */
    @Override
    public void copyTo(CaseLobProperty target) {
        target.id = this.id;
        target.metadataInfo = this.metadataInfo;
        target.content = this.content;
        target.mimeType = this.mimeType;
        target.path = this.path;
        target.fileName = this.fileName;
    }

    // <editor-fold defaultstate="collapsed"
    // desc="getMimeType(), setMimeType()...">
    /**
     * @return the mimeType
     */
    public String getMimeType() {
        return mimeType;
    }

    /**
     * @param mimeType the mimeType to set
     */
    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * @return the path
     */
    public String getPath() {
        return path;
    }

    /**
     * @param path the path to set
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * @return the fileName
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * @param fileName the fileName to set
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    // </editor-fold>
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Combines all six fields with the usual 31-multiplier scheme. A null or blank field
        // contributes 0, as equals treats them alike, and field order matters for the result.
        result = prime * result + (StringUtils.isBlank(content) ? 0 : content.hashCode());
        result = prime * result
                + (StringUtils.isBlank(fileName) ? 0 : fileName.hashCode());
        result = prime * result + (StringUtils.isBlank(id) ? 0 : id.hashCode());
        result = prime * result
                + (StringUtils.isBlank(metadataInfo) ? 0 : metadataInfo.hashCode());
        result = prime * result
                + (StringUtils.isBlank(mimeType) ? 0 : mimeType.hashCode());
        result = prime * result + (StringUtils.isBlank(path) ? 0 : path.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit, then an exact class check through getClass, so a subclass
        // instance is never equal to a CaseLobProperty even with identical fields.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        CaseLobProperty other = (CaseLobProperty) obj;
        // Each field follows the same pattern: if this side is blank, the other must be blank too;
        // otherwise the strings must match exactly. For example content null against "  " passes,
        // while "a" against "a " fails because no trimming is done.
        if (StringUtils.isBlank(content)) {
			if (StringUtils.isNotBlank(other.content)) {
				return false;
			}
		} else if (!content.equals(other.content)) {
			return false;
		}
        if (StringUtils.isBlank(fileName)) {
			if (StringUtils.isNotBlank(other.fileName)) {
				return false;
			}
		} else if (!fileName.equals(other.fileName)) {
			return false;
		}
        if (StringUtils.isBlank(id)) {
			if (StringUtils.isNotBlank(other.id)) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
        if (StringUtils.isBlank(metadataInfo)) {
			if (StringUtils.isNotBlank(other.metadataInfo)) {
				return false;
			}
		} else if (!metadataInfo.equals(other.metadataInfo)) {
			return false;
		}
        if (StringUtils.isBlank(mimeType)) {
			if (StringUtils.isNotBlank(other.mimeType)) {
				return false;
			}
		} else if (!mimeType.equals(other.mimeType)) {
			return false;
		}
        if (StringUtils.isBlank(path)) {
			if (StringUtils.isNotBlank(other.path)) {
				return false;
			}
		} else if (!path.equals(other.path)) {
			return false;
		}
        return true;
    }

}
