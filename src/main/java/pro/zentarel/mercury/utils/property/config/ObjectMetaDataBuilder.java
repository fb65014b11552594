package pro.zentarel.mercury.utils.property.config;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Builds a metadata tree for a class by following its mapped fields and recursing into non-simple
 * types.
 */
public interface ObjectMetaDataBuilder {

	/**
	 * Metoda laduje konfiguracje wlasciwosci na podstawie privatnych pol/atrybutow dla zadanej klasy
	 *
	 * @param baseEntityClass
	 *            -- zazwyczaj klasa na podstawie ktorej zbudowany zostanie ObjectMetaData
	 * @param parentFieldName
	 * @param iterator
	 *            -- current depth
	 * @param forEmbededId
	 * @param forCollection
	 * @return
	 * @throws MercuryException
	 */
	ObjectMetaData loadMetaData(Class<?> baseEntityClass, String parentFieldName, int iterator, boolean forEmbededId, boolean forCollection) throws MercuryException;

	Boolean isLazy();

	void setLazy(Boolean eager);

	/**
	 * Ceiling on recursion depth; loadMetaData fails once the next level would exceed 15, which
	 * stops cycles between types from recursing without end.
	 */
	int MAX_ITERATIONS = 15;

}
