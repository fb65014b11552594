package pro.zentarel.mercury.business;

/**
 * Wspólny typ logiki biznesowej spraw (obiektów Mrc). Nie dodaje metod: kontrakt definiuje
 * interfejs, który go rozszerza ({@code ICaseBusiness}).
 */
public interface MCaseBusiness {

}
