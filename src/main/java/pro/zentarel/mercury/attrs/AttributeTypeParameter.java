package pro.zentarel.mercury.attrs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;

import pl.slawas.entities.NameValuePair;
import pro.zentarel.mercury.attrs.html.HtmlSupportedControl;
import pro.zentarel.mercury.attrs.value.AttributeParser;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.beans.NameValuePairBean;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Definicja parametru z częścią typu atrybutu, której encja
 * {@link ParamDefinition} nie ma: typ atrybutu, kontrolka HTML i lista
 * dozwolonych wartości (pozycje ładuje {@link ValuesSource}, etykiety tłumaczy
 * {@link IResourceLoader}).
 */
public class AttributeTypeParameter extends ParamDefinition {

    private static final long serialVersionUID = 2981370931829733214L;

    /** Pozycja listy wartości: klucz, etykieta i klucz pozycji nadrzędnej. */
    public static class Item {

        private final String value;

        private final String name;

        private final String superiorKey;

        public Item(String value, String name, String superiorKey) {
            this.value = value;
            this.name = name;
            this.superiorKey = superiorKey;
        }
    }

    /** Źródło pozycji listy wartości definicji. */
    @FunctionalInterface
    public interface ValuesSource {
        List<Item> load(Context context, ParamDefinition definition) throws MercuryException;
    }

    private final transient ValuesSource valuesSource;

    public AttributeTypeParameter(ParamDefinition definition, ValuesSource valuesSource) {
        copy(definition);
        this.valuesSource = valuesSource;
    }

    @Override
    public AttributeType getAttributeType() {
        return AttributeType.getType(getParamType());
    }

    /**
     * @return kontrolka o nazwie {@code htmlControlName} (wielkość liter bez
     *         znaczenia), dla nieznanej {@link HtmlSupportedControl#STRING}
     */
    @Override
    public HtmlSupportedControl getHtmlSupportedControl() {
        for (HtmlSupportedControl control : HtmlSupportedControl.values()) {
            if (control.name().equalsIgnoreCase(getHtmlControlName())) {
                return control;
            }
        }
        return HtmlSupportedControl.STRING;
    }

    /**
     * Wartości są ograniczone do listy, gdy definicja ma źródło wartości albo
     * kontrolkę słownikową.
     */
    @Override
    public boolean isAllowedValue() {
        return StringUtils.isNotBlank(getSourceType()) || getHtmlSupportedControl().hasDictionaryValues();
    }

    /**
     * @return para (etykieta, klucz) pozycji listy o kluczu {@code key}; dla
     *         klucza spoza listy etykietą jest
     *         {@link AttributeParser#getUnknownName(String)}
     */
    @Override
    public NameValuePair getValue(Context context, String key, IResourceLoader resourceLoader) throws MercuryException {
        for (Item item : valuesSource.load(context, this)) {
            if (Objects.equals(item.value, key)) {
                return new NameValuePairBean(label(context, item, resourceLoader), item.value);
            }
        }
        return new NameValuePairBean(AttributeParser.getUnknownName(key), key);
    }

    /**
     * @param superiorKey
     *            klucz pozycji listy nadrzędnej; {@code null} - wszystkie
     *            pozycje
     */
    public List<NameValuePair> getValues(Context context, String superiorKey, IResourceLoader resourceLoader) throws MercuryException {
        List<NameValuePair> result = new ArrayList<>();
        for (Item item : valuesSource.load(context, this)) {
            if (superiorKey == null || superiorKey.equals(item.superiorKey)) {
                result.add(new NameValuePairBean(label(context, item, resourceLoader), item.value));
            }
        }
        return result;
    }

    private static String label(Context context, Item item, IResourceLoader resourceLoader) throws MercuryException {
        String name = item.name != null ? item.name : item.value;
        return resourceLoader != null ? resourceLoader.getMessage(context, name) : name;
    }
}
