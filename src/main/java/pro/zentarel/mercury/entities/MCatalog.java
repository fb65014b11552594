package pro.zentarel.mercury.entities;

import pl.slawas.entities.NameValuePair;
import pl.vallaria.filter.api.ICopyable;

/**
 * Związek katalogu (hierarchii) węzłów typu {@code C} o kluczu {@code I}.
 * Każdy wiersz łączy rodzica z dzieckiem w danym punkcie zamontowania;
 * kluczem związku jest jego ścieżka (np. {@code #1#2#} lub
 * {@code MOUNT_POINT:#1#2#}), głębokość to liczba węzłów na ścieżce (wiersz
 * bazowy węzła ma głębokość 1). Ścieżki buduje
 * {@link pro.zentarel.mercury.entities.helpers.CatalogHelper}.
 *
 * @param <R>
 *            klasa związku (implementacja)
 * @param <C>
 *            klasa węzła
 * @param <I>
 *            typ klucza węzła
 */
public interface MCatalog<R, C extends MIdModifier<I>, I> extends MIdModifier<String>, ICopyable<R>, NameValuePair {

    C getParent();

    void setParent(C parent);

    C getChild();

    void setChild(C child);

    /**
     * @return klucz rodzica (typ zależy od implementacji, zwykle {@code I})
     */
    Object getParentId();

    /**
     * @return klucz dziecka (typ zależy od implementacji, zwykle {@code I})
     */
    Object getChildId();

    /**
     * @return ścieżka związku, np. {@code #1#2#} albo {@code MP:#1#2#}
     */
    String getPath();

    void setPath(String path);

    /**
     * @return liczba węzłów na ścieżce
     */
    Integer getDepth();

    void setDepth(Integer depth);

    /**
     * @return punkt zamontowania; {@code null} oznacza domyślny
     */
    String getMountPoint();

    void setMountPoint(String mountPoint);
}
