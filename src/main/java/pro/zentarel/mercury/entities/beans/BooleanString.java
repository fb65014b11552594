/*
 * String-keyed form of the wrapped boolean, whose id is the code ("true", "false" or "?") unless
 * an explicit id was set.
 */
package pro.zentarel.mercury.entities.beans;

import javax.persistence.Id;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.DictionaryWithStringId;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;

public class BooleanString extends BooleanAbstract implements DictionaryWithStringId,
		MEntity, MIdModifier<String> {

	private static final long serialVersionUID = -7809174118600700445L;
	@Id
	private String id;
	
	public BooleanString(Context context){
		super(context);
	}
	
	public BooleanString(BooleanEntity orig){
		super(orig);
	}
	
	@Override
	@Id
	public String getId(){
		if(this.id != null) return this.id;
		return getCode();
	}
	
	@Override
	public void setId(String id){
		// setCode runs first so that orig matches the id; an unknown id leaves orig null but the
		// id is still stored.
		setCode(id);
		this.id = id;
	}
	
	@Override
	public void setCode(String code) {
		this.orig = BooleanEntity.loadByValue(localLang, code);
		
	}

	@Override
	public void setDescription(String description) {
		setName(description);
		
	}

}
