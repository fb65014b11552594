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
 * Parameter definition with the part of the attribute type that the
 * {@link ParamDefinition} entity does not have: the attribute type, the HTML
 * control and the list of allowed values (the items are loaded by
 * {@link ValuesSource}, the labels are translated by {@link IResourceLoader}).
 */
public class AttributeTypeParameter extends ParamDefinition {

    private static final long serialVersionUID = 2981370931829733214L;

    /** Item of a value list: key, label and key of the superior item. */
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

    /** Source of the items of the definition's value list. */
    @FunctionalInterface
    public interface ValuesSource {
        /**
         * Called on every getValue and getValues call, so it must return the whole list each time;
         * nothing here caches the result.
         */
        List<Item> load(Context context, ParamDefinition definition) throws MercuryException;
    }

    /**
     * Left out of serialization, so only the constructor sets it.
     */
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
     * @return the control named {@code htmlControlName} (case-insensitive),
     *         {@link HtmlSupportedControl#STRING} for an unknown one
     */
    @Override
    public HtmlSupportedControl getHtmlSupportedControl() {
        // equalsIgnoreCase returns false for null, so a missing control name also ends in STRING.
        for (HtmlSupportedControl control : HtmlSupportedControl.values()) {
            if (control.name().equalsIgnoreCase(getHtmlControlName())) {
                return control;
            }
        }
        return HtmlSupportedControl.STRING;
    }

    /**
     * The values are restricted to the list when the definition has a value
     * source or a dictionary control.
     */
    @Override
    public boolean isAllowedValue() {
        return StringUtils.isNotBlank(getSourceType()) || getHtmlSupportedControl().hasDictionaryValues();
    }

    /**
     * @return pair (label, key) of the list item with the key {@code key}; for a
     *         key outside the list the label is
     *         {@link AttributeParser#getUnknownName(String)}
     */
    @Override
    public NameValuePair getValue(Context context, String key, IResourceLoader resourceLoader) throws MercuryException {
        for (Item item : valuesSource.load(context, this)) {
            // Objects.equals lets a null key match an item whose value is null.
            if (Objects.equals(item.value, key)) {
                return new NameValuePairBean(label(context, item, resourceLoader), item.value);
            }
        }
        // The key is kept as the value even when it is not in the list.
        return new NameValuePairBean(AttributeParser.getUnknownName(key), key);
    }

    /**
     * @param superiorKey
     *            key of the item of the superior list; {@code null} - all
     *            items
     */
    public List<NameValuePair> getValues(Context context, String superiorKey, IResourceLoader resourceLoader) throws MercuryException {
        List<NameValuePair> result = new ArrayList<>();
        for (Item item : valuesSource.load(context, this)) {
            // The match is exact: with a non-null superiorKey, items that have no superior key are
            // left out.
            if (superiorKey == null || superiorKey.equals(item.superiorKey)) {
                result.add(new NameValuePairBean(label(context, item, resourceLoader), item.value));
            }
        }
        return result;
    }

    private static String label(Context context, Item item, IResourceLoader resourceLoader) throws MercuryException {
        // An item without a name is labelled by its value, and without a loader the label is not
        // translated.
        String name = item.name != null ? item.name : item.value;
        return resourceLoader != null ? resourceLoader.getMessage(context, name) : name;
    }
}
