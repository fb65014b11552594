package pro.zentarel.mercury.entities.dict;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MIdModifier;

/**
 * Słownik zawierający statusy dokumenów przy tworzeniu
 *
 * @param <T>
 */
public interface MInitStatus<T> extends Serializable, ICopyable<T>, NameValuePair, MEntity, MEntityToString, MBpmObject, MIdModifier<String> {

	/**
	 * Generyczna nazwa encji
	 */
	public static final String interfaceName = "MInitStatus";

	/**
	 * Nazwa cache przechowującego wyniki zapytan nazwanych
	 */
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
