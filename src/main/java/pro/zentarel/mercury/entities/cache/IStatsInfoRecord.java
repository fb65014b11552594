package pro.zentarel.mercury.entities.cache;

import java.io.Serializable;

import pro.zentarel.mercury.dto.DtoObject;
import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;

/**
 * The setters take boxed values while the getters return primitives, so an implementation must
 * decide what to return for unset counters.
 */
public interface IStatsInfoRecord extends MBpmObject, MIdModifier<String>, Serializable, MEntity, DtoObject {

	/**
	 * Metoda zwraca nazwę cache
	 * 
	 * @return
	 */
	public String getCacheName();

	/**
	 * Metoda ustawia nazwę cache
	 * 
	 * @param cacheName
	 */
	public void setCacheName(String cacheName);

	/**
	 * ustawia licznik wszystkich trafień do cache
	 * 
	 * @param cacheHits
	 */
	public void setCacheHits(Long cacheHits);

	/**
	 * ustawa liczbę trafień dla obiektów znajdujących się w pamięci
	 * 
	 * @param inMemoryHits
	 */
	public void setInMemoryHits(Long inMemoryHits);

	/**
	 * Ustawia liczbę trafień dla obiektów dysku
	 * 
	 * @param onDiskHits
	 */
	public void setOnDiskHits(Long onDiskHits);

	/**
	 * Ustawia licznik pudło dal obiektów cache
	 * 
	 * @param cacheMisses
	 */
	public void setCacheMisses(Long cacheMisses);

	/**
	 * Ustawia liczbę obiektów znajdujących się w cache
	 * 
	 * @param objectCount
	 */
	public void setObjectCount(Long objectCount);

	/**
	 * Ustawia współczynnik trafień
	 * 
	 * @param hitsRatio
	 */
	public void setHitsRatio(Double hitsRatio);

	/**
	 * ustawia rozmiar cache
	 * 
	 * @param size
	 */
	public void setSize(Integer size);

	/**
	 * Zeruje statystyki
	 */
	public void clearStatistics();

	/**
	 * Pobiera ilość trafień w cahce
	 * 
	 * @return
	 */
	public long getCacheHits();

	/**
	 * Ilość trafień w obiekty w pamięci
	 * 
	 * @return
	 */
	public long getInMemoryHits();

	/**
	 * ilość trafien w obiekty na dysku
	 * 
	 * @return
	 */
	public long getOnDiskHits();

	/**
	 * Pobiera ilość pudeł dla cache
	 * 
	 * @return
	 */
	public long getCacheMisses();

	/**
	 * pobiera ilość obiektów w cahce
	 * 
	 * @return
	 */
	public long getObjectCount();

	/**
	 * Pobiera współczynnik trafień
	 * 
	 * @return
	 */
	public double getHitsRatio();

	/**
	 * Pobiera rozmiar cache
	 * 
	 * @return
	 */
	public int getSize();

	/**
	 * The only implementation shown returns the cache name itself.
	 */
	public String getAssociatedCacheName();

	public String getAssociatedManagerName();

	/**
	 * An unset flag must be reported as a plain boolean.
	 */
	public boolean isActive();
}
