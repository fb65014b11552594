package pro.zentarel.mercury.entities.beans;

import pl.slawas.entities.NameValuePair;

/**
 * Name-value pair with search data (search credentials).
 */
public interface NameValuePairWSC extends NameValuePair {

    /**
     * Part of equality and hashCode in NameValuePairWSCBean.
     */
    String getSearchCredentials();

    void setSearchCredentials(String searchCredentials);
}
