package pro.zentarel.mercury.logic;

import java.util.Calendar;

import pro.zentarel.mercury.context.Context;

/**
 * Source of currency exchange rates. {@code AttributeParser.getExchangeRate} takes the implementation from the
 * logic layer registry under the bean name set by
 * {@code AttributeParser.setExchangeRateServiceBeanName}; when no name is set, it assumes a rate of 1.
 */
public interface MExchangeRateService {

	/**
	 * Exchange rate of the currency against the system currency ({@code MercuryConfig.getCurrencyCode()}) valid
	 * on the given day: an amount in the currency {@code currencyCode} multiplied by the rate gives the amount in the
	 * system currency.
	 *
	 * @param context
	 *            the call context
	 * @param exchangeDate
	 *            the day for which the rate is needed
	 * @param currencyCode
	 *            currency code (ISO 4217), e.g. "EUR"
	 * @return the rate, never null (the caller multiplies the amount by it); a missing rate is reported by the
	 *         implementation with an unchecked exception
	 */
	Double loadExchangeRate(Context context, Calendar exchangeDate, String currencyCode);
}
