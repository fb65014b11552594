package pro.zentarel.mercury.entities.beans;

import pl.slawas.entities.NameValuePair;

/**
 * Para nazwa-wartość z danymi wyszukiwania (search credentials).
 */
public interface NameValuePairWSC extends NameValuePair {

    String getSearchCredentials();

    void setSearchCredentials(String searchCredentials);
}
