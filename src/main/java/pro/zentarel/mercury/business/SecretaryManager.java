package pro.zentarel.mercury.business;

/**
 * Sterowanie "sekretarzem": wątkiem w tle, który przetwarza swoją kolejkę (bufor) porcjami.
 * Jeden wątek na menedżera, uruchamiany razem z programem.
 */
public interface SecretaryManager {

	/**
	 * Budzi sekretarza, aby od razu wykonał cykl przetwarzania kolejki (bez czekania na swój
	 * okres). Nie czeka na koniec cyklu.
	 */
	void wakeupSecretary();

	/**
	 * @return czy sekretarz właśnie przetwarza kolejkę
	 */
	boolean isWorking();
}
