/*
 * Describes a participant kind as a name and a description, where the name also serves as the id.
 * setName and setId write the same field, and getName and getId read it, so setId("A") makes
 * getName() return "A". ParticipantDto and ParticipantHistoryTraceDto both refer to a kind of this
 * type.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.dict.MParticipantKind;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class ParticipantKindDto  implements MParticipantKind<ParticipantKindDto>, DtoObject {



	private static final long serialVersionUID = -452743400L;

	/**
	 * String key shared with the name. Renaming a kind therefore also changes its identity.
	 */
	@Id
	@MappedProperty
	@MappedPropertyEager
	private String name;

	@MappedProperty
	@MappedPropertyEager
	private String description;


	public void setName(String name){
		this.name=name;


	}

	public String getName(){
		return this.name;


	}

	@Override
	public void setId(String name) {
		this.name = name;
	}

	@Override
	public String getId() {
		return this.name;
	}

	public void setDescription(String description){

		this.description=description;


	}

	public String getDescription(){

		return this.description;


	}






	@Override
	public void copyTo(ParticipantKindDto copyingObject) {

	}

	@Override
	public ParticipantKindDto copy() {
		return null;


	}




	public String toXMLItem(){
		return null;

	}

	@Override
	public  ParticipantKindDto copy(ParticipantKindDto obj){
		return null;

	}

    public String toString(Map params){
		return null;

	}

	/**
	 * Jackson skips this getter but not getName, so name is written to JSON while value is not.
	 */
	@JsonIgnore
	public String getValue() {
		return null;

	}

	public void setValue(String value) {

	}

	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;

	}
}
