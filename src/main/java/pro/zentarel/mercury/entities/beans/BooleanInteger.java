/*
 * Integer-keyed form of the wrapped boolean: its value is the entity's integer id as a decimal
 * string. An explicit id field, once set, takes precedence over the id of orig.
 */
package pro.zentarel.mercury.entities.beans;

import javax.persistence.Id;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.DictionaryWithIntegerId;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;

public class BooleanInteger extends BooleanAbstract implements DictionaryWithIntegerId,MEntity,MIdModifier<Integer> {

	private static final long serialVersionUID = 6837713278886145826L;
	@Id
	private Integer id;
	
	public BooleanInteger(Context context){
		super(context);
	}
	
	public BooleanInteger(BooleanEntity orig){
		super(orig);
	}
	
	@Override
	public Integer getId(){
		if(this.id != null) return this.id;
		return this.orig != null? this.orig.getIntegerId():null;
	}
	
	@Override
	public void setId(Integer id){
		// An id not found in localLang leaves orig null but is still kept, so getId returns it
		// while the other getters give null or false.
		this.orig = BooleanEntity.loadById(localLang, id);
		this.id = id;
	}

	@Override
	public void setCode(String code) {
		
		// Replaces only orig; an id set earlier stays in place and still wins in getId.
		this.orig = BooleanEntity.loadByValue(localLang, code);
		
	}

	@Override
	public void setDescription(String description) {
		setName(description);
		
	}

	@Override
	public String getValue() {
		Integer intId = getId();
		if(intId == null) return null;
		return Integer.toString(intId);
	}

	@Override
	public void setValue(String value) {
		if(value == null) {
			this.orig = null;
			this.id = null;
			return;
		}
		// A non-numeric value makes parseInt throw NumberFormatException before any state changes.
		Integer intId = Integer.parseInt(value);
		setId(intId);
	}
	

}
