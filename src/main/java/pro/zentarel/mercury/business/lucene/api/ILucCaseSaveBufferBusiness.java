package pro.zentarel.mercury.business.lucene.api;

/**
 * Obsługa zapisów do bufora indeksów.
 */
public interface ILucCaseSaveBufferBusiness {
	/**
	 * Rozpoczyna pobieranie indeksów do bufora
	 */
	public boolean startWork();
	
	/**
	 * Informuje że dany obieg skończył pracę
	 */
	public boolean endWork();
	
	/**
	 * Sprawdza który obieg pracuje
	 */
	public boolean isWork();
}
