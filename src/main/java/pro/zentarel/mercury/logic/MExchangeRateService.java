package pro.zentarel.mercury.logic;

import java.util.Calendar;

import pro.zentarel.mercury.context.Context;

/**
 * Źródło kursów walut. {@code AttributeParser.getExchangeRate} pobiera implementację z rejestru
 * warstwy logiki pod nazwą beana ustawioną przez
 * {@code AttributeParser.setExchangeRateServiceBeanName}; gdy nazwy nie ustawiono, przyjmuje kurs 1.
 */
public interface MExchangeRateService {

	/**
	 * Kurs waluty względem waluty systemu ({@code MercuryConfig.getCurrencyCode()}) obowiązujący
	 * w danym dniu: kwota w walucie {@code currencyCode} pomnożona przez kurs daje kwotę w walucie
	 * systemu.
	 *
	 * @param context
	 *            kontekst wywołania
	 * @param exchangeDate
	 *            dzień, dla którego potrzebny jest kurs
	 * @param currencyCode
	 *            kod waluty (ISO 4217), np. "EUR"
	 * @return kurs, nigdy null (wywołujący mnoży przez niego kwotę); brak kursu implementacja
	 *         zgłasza wyjątkiem niekontrolowanym
	 */
	Double loadExchangeRate(Context context, Calendar exchangeDate, String currencyCode);
}
