/*
 * Carries one large case property as plain strings: the content, its metadataInfo, mime type, path
 * and file name, keyed by a String id. Every field is copied by name in both mapping modes. A list
 * conversion therefore carries the full content for each item, not just the metadata.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MCaseLobProperty;

/**
 * Transfer copy of a large case property (content with its metadata, mime type, path and file
 * name), keyed by a String id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class CaseLobPropertyDto implements MCaseLobProperty<CaseLobPropertyDto>, DtoObject {

	private static final long serialVersionUID = -1283734416L;

	@MappedProperty
	@MappedPropertyEager
	@Id
	private String id;

	@MappedProperty
	@MappedPropertyEager
	private String metadataInfo;

	/**
	 * The content is held as a String. The initializer assigns the entity's value directly, so an
	 * entity content field of another type makes Field.set fail, and the failure surfaces as an
	 * InternalErrorException.
	 */
	@MappedProperty
	@MappedPropertyEager
	private String content;

	@MappedProperty
	@MappedPropertyEager
	private String mimeType;

	@MappedProperty
	@MappedPropertyEager
	private String path;

	@MappedProperty
	@MappedPropertyEager
	private String fileName;

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getId() {
		return id;
	}

	public void setMetadataInfo(String metadataInfo) {
		this.metadataInfo = metadataInfo;
	}

	public String getMetadataInfo() {
		return metadataInfo;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}

	/**
	 * Both copy overloads always return null and copyTo does nothing, as in the other DTOs.
	 */
	public CaseLobPropertyDto copy() {
		return null;
	}

	public CaseLobPropertyDto copy(CaseLobPropertyDto source) {
		return null;
	}

	public void copyTo(CaseLobPropertyDto target) {
	}

	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}

}
