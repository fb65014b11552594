package pro.zentarel.mercury.entities.dict;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;

/**
 * Słownik dla walut
 * 
 * @param <T>
 */
public interface MCurrency <T> extends Serializable, ICopyable<T>, NameValuePair, MEntity, MIdModifier<String> {
	/** Generyczna nazwa encji */
	public static final String interfaceName = "MCurrency";
	
	/** Nazwa cache przechowującego wyniki zapytan nazwanych */
	public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

	/**
	* Szczegółowy opis tego słownika.
	*/
	public String getDescription();

	/**
	* Szczegółowy opis tego słownika.
	*/
	public void setDescription(final String description);
	
}
