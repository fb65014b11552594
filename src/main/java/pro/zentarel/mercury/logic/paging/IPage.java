package pro.zentarel.mercury.logic.paging;

import java.io.Serializable;

import pl.slawas.paging.Page;

/**
 *
 * Interfejs deklarujący informacje o pojedynczej stronie w liście stron
 *
 *
 */
public interface IPage extends Serializable {

	/**
	 * Podaje rozmiar strony - czyli ile elemantów jest na stronie
	 *
	 * @return rozmiar strony - czyli ile elemantów jest na stronie
	 */
	public int getSize();

	/**
	 * Number of elements on the page; together with the number it locates the slice of results
	 * this page covers.
	 */
	public void setSize(int size);

	/**
	 * Podaj numer strony - domyślnie numeracja występuje od 1;
	 *
	 * @return numer strony - domyślnie numeracja występuje od 1;
	 */
	public int getNumber();

	/**
	 * Page number; by default numbering starts at 1, so the first page is 1, not 0.
	 */
	public void setNumber(int number);

	/**
	 * Metoda powinna zwrócić oryginalną strone na ktorej jest oparta ta implementacja
	 *
	 * @return oryginalna strona
	 */
	public Page getOrigPage();
}
