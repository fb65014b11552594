package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * LC008 = Ponieważ istnieja logiczne relacje miedzy magazynami
 * Sprawa podlinkowana do konkretnego magazynu może znajdować się tylko
 * w konkretnym innym magazynie (i odwrotnie). musisz skorzystać z operacji:
 * - move
 * - allocate (alokacja do repozytorium)
 * - dearchive (returnCase return sprawy z repozytorium (nie alokacja))
 * LC008=Case which attached to $STORE_CODE stencil. Cannot infer parent store based on stencil - $STORE_CODE undefined.
 * 
 */
public class LC008CaseValidationRelationshipStore2TypeDoesNotExists  extends MercuryException {
	  private static final long serialVersionUID = 2337487388428017592L;


		public static final String errorCode = "LC008";

		/**
		 * Takes no arguments, so the store code named in the template text is never supplied here;
		 * only the code "LC008" travels.
		 */
		public LC008CaseValidationRelationshipStore2TypeDoesNotExists() {
			super(errorCode);
		}
}
