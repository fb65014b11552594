package pro.zentarel.mercury.context;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.entities.data.MUser;

/**
 * Pomocnicze metody dla kontekstu.
 */
public class ContextHelper {

    /**
     * Nazwa zmiennej w dynamicznych dodatkowych
     * parametrach, gdzie przechowujemy informację
     * o transakcji.
     */
    public static final String ADDITIONAL_PARAM_TRANSACTION_INFO = "context.transaction.id";

    /**
     * Nazwa zmiennej w dynamicznych dodatkowych
     * parametrach, gdzie przechowujemy oryginalną
     * maksymalną liczbę wyników zapytania.
     */
    public static final String ADDITIONAL_PARAM_ORIG_MAX_RESULT = "context.orig.maxResults";

    private ContextHelper() {
    }

    /**
     * Tworzy kontekst oparty na domyślnym kontekście
     * na podstawie wskazanego użytkownika systemowego.
     *
     * @param systemUser  systemowy użytkownik
     * @param changeComment komentarz do zmiany
     * @return nowy kontekst
     */
    public static <U extends MUser<U>> Context createContext(U systemUser, String changeComment) {
        // Default context supplies locale and time zone when the user has none; the user's name,
        // comment and full name are always applied even if null.
        Context base = MercuryConfig.createDefaultContext();
        return base.copyAndChangeUserInfo(systemUser.getUserName(), changeComment,
                systemUser.getFullname(),
                StringUtils.isBlank(systemUser.getLocale()) ? base.getLocale() : systemUser.getLocale(),
                StringUtils.isBlank(systemUser.getTimeZone()) ? base.getTimeZone() : systemUser.getTimeZone());
    }

    /**
     * Tworzy kontekst oparty na domyślnym kontekście
     * na podstawie wskazanego użytkownika.
     *
     * @param userLogin     login użytkownika.
     * @param userFullName pełna nazwa użytkownika
     * @param changeComment komentarz do zmiany
     * @return nowy kontekst
     */
    public static Context createContext(String userLogin, String userFullName, String changeComment) {
        Context base = MercuryConfig.createDefaultContext();
        // Only three positions are passed, so the default context's locale and time zone stay
        // untouched.
        return base.copyAndChangeUserInfo(userLogin, changeComment, userFullName);
    }

    /**
     * Tworzy kontekst na podstawie wskazanego użytkownika.
     *
     * @param userLogin login użytkownika.
     * @param changeComment komentarz do zmiany
     * @return nowy kontekst
     */
    public static Context createContext(String userLogin, String changeComment) {
        Context base = MercuryConfig.createDefaultContext();
        return base.copyAndChangeUserInfo(userLogin, changeComment);
    }

    /**
     * Synchronizowanie kontekstu repozytorium (używany) do
     * parametów użytkownika w DB.
     *
     * @param context bieżący
     * @param systemUser   użytkownik z DB
     * @return true - nastąpiła jakaś zmiana, false - nie
     */
    public static <U extends MUser<U>> boolean synchronization2User(Context context, U systemUser) {
        boolean isChanged = false;
        String ctxValue = context.getUserName();
        String userValue = systemUser.getUserName();
        if (StringUtils.isBlank(ctxValue)) {
            throw new IllegalArgumentException("Nazwa użytkownika w kontekscie jest pusta!");
        }
        // User names are compared ignoring case; a blank DB name is accepted and filled from the
        // context below.
        if (StringUtils.isNotBlank(userValue) && !ctxValue.equalsIgnoreCase(userValue)) {
            throw new IllegalArgumentException("Konteks dotyczy innego użytkownika. W kontkscie jest '" +
                    ctxValue + "' ap trubuje się zsynchronizaować z '" + userValue + "'");
        }
        if (StringUtils.isBlank(userValue)) {
            systemUser.setName(ctxValue);
            isChanged = true;
        }
        ctxValue = context.getUserFullName();
        userValue = systemUser.getFullname();
        // Full name flows only from context to user, and only when the context value is non-blank;
        // a blank context name never clears the user's.
        if (StringUtils.isNotBlank(ctxValue) && !ctxValue.equals(userValue)) {
            systemUser.setFullname(ctxValue);
            isChanged = true;
        }
        ctxValue = context.getLocale();
        userValue = systemUser.getLocale();
        // Locale and time zone fill whichever side is blank from the other; when both are set and
        // differ, neither changes. Filling the context does not count as a change in the returned
        // flag.
        if (StringUtils.isBlank(ctxValue) && StringUtils.isNotBlank(userValue)) {
            context.setLocale(userValue);
        }
        if (StringUtils.isNotBlank(ctxValue) && StringUtils.isBlank(userValue)) {
            systemUser.setLocale(ctxValue);
            isChanged = true;
        }
        ctxValue = context.getTimeZone();
        userValue = systemUser.getTimeZone();
        if (StringUtils.isBlank(ctxValue) && StringUtils.isNotBlank(userValue)) {
            context.setTimeZone(userValue);
        }
        if (StringUtils.isNotBlank(ctxValue) && StringUtils.isBlank(userValue)) {
            systemUser.setTimeZone(ctxValue);
            isChanged = true;
        }
        return isChanged;
    }

    /**
     * Zmień maksymalną liczbę wyników dla zapytania. Pamiętaj, że trzeba będzie wykonać
     * {@code returnMaxResults(Context)}
     *
     * @param context kontekst wyszukiwania
     * @param newMaxResults nowa wartość maksymalna
     */
    public static void changeMaxResults(Context context, Integer newMaxResults){
        // Saves the value to restore later; a null current value is recorded as the configured
        // maximum, so returnMaxResults restores that number rather than null.
        Integer origMaxResults = (context).getMaxResults() == null ? MercuryConfig.getQueryMaxHits() : context.getMaxResults();
        context.setAdditionalPropertyValue(ADDITIONAL_PARAM_ORIG_MAX_RESULT, origMaxResults);
        context.setMaxResults(newMaxResults);
    }

    /**
     * Zwróc punkt wyjścia liczby wyników zapytania dla kontekstu wyszukiwania.
     *
     * @param context kontekst wyszukiwania.
     */
    public static void returnMaxResults(Context context){
        // Without a prior changeMaxResults the stored value is absent and maxResults becomes null.
        Integer origMaxResults = (Integer) context.getAdditionalPropertyValue(ADDITIONAL_PARAM_ORIG_MAX_RESULT);
        context.setMaxResults(origMaxResults);
        context.removeAdditionalProperty(ADDITIONAL_PARAM_ORIG_MAX_RESULT);
    }
}
