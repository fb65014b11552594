/*
 * Declares the resource entity used for cases and types as getter and setter pairs over id,
 * property, locale, version, node name, status and last modify date. Locale and version are both
 * plain Strings.
 */
package pro.zentarel.mercury.entities.common;

import java.util.Calendar;

/**
 * Represents the resources definition for case and type
 *
 */
public interface MPublishedResource {
    public Long getId();

    public void setId(Long id);

    public String getProperty();

    public void setProperty(String property);

    public String getLocale();

    public void setLocale(String locale);

    public String getVersion();

    public void setVersion(String version);

    public String getNodeName();

    public void setNodeName(String nodeName);

    public String getStatus();

    public void setStatus(String status);

    public Calendar getLastModifyDate();

    public void setLastModifyDate(Calendar lastModifyDate);
}
