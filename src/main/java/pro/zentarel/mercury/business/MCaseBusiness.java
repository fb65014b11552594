package pro.zentarel.mercury.business;

/**
 * Common type of the business logic of cases (Mrc objects). It adds no methods: the contract is
 * defined by the interface that extends it ({@code ICaseBusiness}).
 */
public interface MCaseBusiness {

}
