/*
 * Adds a search-credentials string to the name-value bean and bases equality and hashing on name,
 * value and credentials together.
 */
package pro.zentarel.mercury.entities.beans;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Name-value pair with search data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class NameValuePairWSCBean extends NameValuePairBean implements NameValuePairWSC {

    private static final long serialVersionUID = -5512876690218044721L;

    private String searchCredentials;

    public NameValuePairWSCBean() {
    }

    public NameValuePairWSCBean(String name, String value, String searchCredentials) {
        super(name, value);
        this.searchCredentials = searchCredentials;
    }

    @Override
    public String getSearchCredentials() {
        return searchCredentials;
    }

    @Override
    public void setSearchCredentials(String searchCredentials) {
        this.searchCredentials = searchCredentials;
    }

    /**
     * Hashes the same three fields that equals compares, so two equal beans give equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getName(), getValue(), searchCredentials);
    }

    /**
     * Accepts any NameValuePairWSC, not only this class, and reads the other side through its
     * getters.
     */
    @Override
    public boolean equals(Object obj) {
        // A null argument fails the instanceof test, so the method returns false.
        if (!(obj instanceof NameValuePairWSC)) {
            return false;
        }
        NameValuePairWSC other = (NameValuePairWSC) obj;
        // Objects.equals lets two nulls match, so two beans with all three fields unset are equal.
        return Objects.equals(getName(), other.getName()) && Objects.equals(getValue(), other.getValue())
                && Objects.equals(searchCredentials, other.getSearchCredentials());
    }
}
