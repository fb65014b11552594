package pro.zentarel.mercury.entities.dict;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;

/**
 * Jednostka lokalna, np. zakład obsługi klienta, oddział itd 
 * 
 * @param <T>
 */
public interface MLocation  <T> extends Serializable, ICopyable<T>, NameValuePair, MEntity, MIdModifier<String> {
	/** Generyczna nazwa encji */
	public static final String interfaceName = "MLocation";
	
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
