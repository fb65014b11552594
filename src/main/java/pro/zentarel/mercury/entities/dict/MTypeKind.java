package pro.zentarel.mercury.entities.dict;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.config.MercuryMessageFactory;
import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MIdModifier;

/**
 * Określa rodzaj grupowania dokumentów i spraw.
 * 
 * @param <T>
 */
public interface MTypeKind  <T> extends Serializable, ICopyable<T>, NameValuePair, MEntity, MEntityToString, MBpmObject, MIdModifier<String> {
	/** Generyczna nazwa encji */
	public static final String interfaceName = "MTypeKind";
	
	/** Nazwa cache przechowującego wyniki zapytan nazwanych */
	public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

	/** Kod rodzaju "Dokument" */
	public static final String DOCUMENT_KIND_CODE = "K0001";
	
	/** Domyślna nazwa rodzaju dokument */
	public static final String DOCUMENT_KIND_NAME = "Document";
	
	/** Domyślny opis rodzaju dokument */
	public static final String DOCUMENT_KIND_DESC = MercuryMessageFactory.getInstance().get(DOCUMENT_KIND_CODE);
	/**
	 * Szczegółowy opis tego słownika.
	 */
	public String getDescription();
	
	/**
	 * Szczegółowy opis tego słownika.
	 */
	public void setDescription(final String description);
	
}
