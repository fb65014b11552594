/*
 * Declares an object that carries a Long id plus 128 numbered String parameter slots. Each slot
 * can be reached through its own getter and setter pair, or through the position-based
 * getParameter and setParameter. The constants fix the range of valid positions and the name stems
 * from which a slot's property and accessor names are built. A position number can therefore be
 * turned into a member name: position 5 corresponds to parameter5, getParameter5 and
 * setParameter5.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pro.zentarel.mercury.exceptions.ParameterPositionOutOfBoundException;

/**
 * Interface implementujący obsługę parametrów obiektu
 */
public interface BObjectWithParams extends Serializable {

	/**
	 * Lowest valid position. Numbering starts at 1, not 0, so parameter1 is the first slot and an
	 * array-style index of 0 has no matching accessor.
	 */
	public final static Integer MIN_PARAM_POSITION = 1;
	/**
	 * Highest valid position, equal to the number of declared slot pairs (parameter1 to
	 * parameter128), so the valid range is 1 to 128 inclusive. Being an Integer, 128 lies outside
	 * the -128..127 range that Integer.valueOf is required to cache. Compare positions against it
	 * with equals or after unboxing, not with ==, which compares references. Adding a slot means
	 * raising this value and declaring the matching pair together.
	 */
	public final static Integer MAX_PARAM_POSITION = 128;

	/**
	 * Property-name stem: appending a position gives a name such as "parameter" + 42 =
	 * "parameter42". Under JavaBeans naming, that is the property behind getParameter42 and
	 * setParameter42.
	 */
	public final static String PARAMETER_FIELD_PREFIX = "parameter";
	/**
	 * Getter stem: "getParameter" + 7 yields "getParameter7", the exact name of the declared
	 * getter for position 7, so a method can be found by name from a position. Renaming any
	 * numbered accessor breaks that correspondence.
	 */
	public final static String PARAMETER_METHOD_GETTER_PREFIX = "getParameter";
	/**
	 * Setter stem, used the same way: "setParameter" + 128 yields "setParameter128", the setter
	 * taking one String for the last slot.
	 */
	public final static String PARAMETER_METHOD_SETTER_PREFIX = "setParameter";

	/**
	 * Declared here beside the slots, so any type extending this interface exposes a Long id
	 * through it.
	 */
	Long getId();
	void setId(Long id);

	/**
	 * First of the 128 uniform slot pairs; each getter returns the String held at that position
	 * and each setter replaces it. The pairs differ only in their number, which must stay in line
	 * with the stems and bounds above.
	 */
	String getParameter1();
	void setParameter1(String value);

	String getParameter2();
	void setParameter2(String value);

	String getParameter3();
	void setParameter3(String value);

	String getParameter4();
	void setParameter4(String value);

	String getParameter5();
	void setParameter5(String value);

	String getParameter6();
	void setParameter6(String value);

	String getParameter7();
	void setParameter7(String value);

	String getParameter8();
	void setParameter8(String value);

	String getParameter9();
	void setParameter9(String value);

	String getParameter10();
	void setParameter10(String value);

	String getParameter11();
	void setParameter11(String value);

	String getParameter12();
	void setParameter12(String value);

	String getParameter13();
	void setParameter13(String value);

	String getParameter14();
	void setParameter14(String value);

	String getParameter15();
	void setParameter15(String value);

	String getParameter16();
	void setParameter16(String value);

	String getParameter17();
	void setParameter17(String value);

	String getParameter18();
	void setParameter18(String value);

	String getParameter19();
	void setParameter19(String value);

	String getParameter20();
	void setParameter20(String value);

	String getParameter21();
	void setParameter21(String value);

	String getParameter22();
	void setParameter22(String value);

	String getParameter23();
	void setParameter23(String value);

	String getParameter24();
	void setParameter24(String value);

	String getParameter25();
	void setParameter25(String value);

	String getParameter26();
	void setParameter26(String value);

	String getParameter27();
	void setParameter27(String value);

	String getParameter28();
	void setParameter28(String value);

	String getParameter29();
	void setParameter29(String value);

	String getParameter30();
	void setParameter30(String value);

	String getParameter31();
	void setParameter31(String value);

	String getParameter32();
	void setParameter32(String value);

	String getParameter33();
	void setParameter33(String value);

	String getParameter34();
	void setParameter34(String value);

	String getParameter35();
	void setParameter35(String value);

	String getParameter36();
	void setParameter36(String value);

	String getParameter37();
	void setParameter37(String value);

	String getParameter38();
	void setParameter38(String value);

	String getParameter39();
	void setParameter39(String value);

	String getParameter40();
	void setParameter40(String value);

	String getParameter41();
	void setParameter41(String value);

	String getParameter42();
	void setParameter42(String value);

	String getParameter43();
	void setParameter43(String value);

	String getParameter44();
	void setParameter44(String value);

	String getParameter45();
	void setParameter45(String value);

	String getParameter46();
	void setParameter46(String value);

	String getParameter47();
	void setParameter47(String value);

	String getParameter48();
	void setParameter48(String value);

	String getParameter49();
	void setParameter49(String value);

	String getParameter50();
	void setParameter50(String value);

	String getParameter51();
	void setParameter51(String value);

	String getParameter52();
	void setParameter52(String value);

	String getParameter53();
	void setParameter53(String value);

	String getParameter54();
	void setParameter54(String value);

	String getParameter55();
	void setParameter55(String value);

	String getParameter56();
	void setParameter56(String value);

	String getParameter57();
	void setParameter57(String value);

	String getParameter58();
	void setParameter58(String value);

	String getParameter59();
	void setParameter59(String value);

	String getParameter60();
	void setParameter60(String value);

	String getParameter61();
	void setParameter61(String value);

	String getParameter62();
	void setParameter62(String value);

	String getParameter63();
	void setParameter63(String value);

	String getParameter64();
	void setParameter64(String value);

	String getParameter65();
	void setParameter65(String value);

	String getParameter66();
	void setParameter66(String value);

	String getParameter67();
	void setParameter67(String value);

	String getParameter68();
	void setParameter68(String value);

	String getParameter69();
	void setParameter69(String value);

	String getParameter70();
	void setParameter70(String value);

	String getParameter71();
	void setParameter71(String value);

	String getParameter72();
	void setParameter72(String value);

	String getParameter73();
	void setParameter73(String value);

	String getParameter74();
	void setParameter74(String value);

	String getParameter75();
	void setParameter75(String value);

	String getParameter76();
	void setParameter76(String value);

	String getParameter77();
	void setParameter77(String value);

	String getParameter78();
	void setParameter78(String value);

	String getParameter79();
	void setParameter79(String value);

	String getParameter80();
	void setParameter80(String value);

	String getParameter81();
	void setParameter81(String value);

	String getParameter82();
	void setParameter82(String value);

	String getParameter83();
	void setParameter83(String value);

	String getParameter84();
	void setParameter84(String value);

	String getParameter85();
	void setParameter85(String value);

	String getParameter86();
	void setParameter86(String value);

	String getParameter87();
	void setParameter87(String value);

	String getParameter88();
	void setParameter88(String value);

	String getParameter89();
	void setParameter89(String value);

	String getParameter90();
	void setParameter90(String value);

	String getParameter91();
	void setParameter91(String value);

	String getParameter92();
	void setParameter92(String value);

	String getParameter93();
	void setParameter93(String value);

	String getParameter94();
	void setParameter94(String value);

	String getParameter95();
	void setParameter95(String value);

	String getParameter96();
	void setParameter96(String value);

	String getParameter97();
	void setParameter97(String value);

	String getParameter98();
	void setParameter98(String value);

	String getParameter99();
	void setParameter99(String value);

	String getParameter100();
	void setParameter100(String value);

	String getParameter101();
	void setParameter101(String value);

	String getParameter102();
	void setParameter102(String value);

	String getParameter103();
	void setParameter103(String value);

	String getParameter104();
	void setParameter104(String value);

	String getParameter105();
	void setParameter105(String value);

	String getParameter106();
	void setParameter106(String value);

	String getParameter107();
	void setParameter107(String value);

	String getParameter108();
	void setParameter108(String value);

	String getParameter109();
	void setParameter109(String value);

	String getParameter110();
	void setParameter110(String value);

	String getParameter111();
	void setParameter111(String value);

	String getParameter112();
	void setParameter112(String value);

	String getParameter113();
	void setParameter113(String value);

	String getParameter114();
	void setParameter114(String value);

	String getParameter115();
	void setParameter115(String value);

	String getParameter116();
	void setParameter116(String value);

	String getParameter117();
	void setParameter117(String value);

	String getParameter118();
	void setParameter118(String value);

	String getParameter119();
	void setParameter119(String value);

	String getParameter120();
	void setParameter120(String value);

	String getParameter121();
	void setParameter121(String value);

	String getParameter122();
	void setParameter122(String value);

	String getParameter123();
	void setParameter123(String value);

	String getParameter124();
	void setParameter124(String value);

	String getParameter125();
	void setParameter125(String value);

	String getParameter126();
	void setParameter126(String value);

	String getParameter127();
	void setParameter127(String value);

	/**
	 * Last slot pair; its number equals MAX_PARAM_POSITION.
	 */
	String getParameter128();
	void setParameter128(String value);

	/**
	 * Position-based write. Valid positions are those with a numbered accessor, MIN_PARAM_POSITION
	 * to MAX_PARAM_POSITION, while 0 or 129 name no slot. The position is a boxed Integer, so a
	 * null argument is possible at the type level. The method is declared to throw
	 * ParameterPositionOutOfBoundException.
	 */
	void setParameter(Integer position, String value) throws ParameterPositionOutOfBoundException;
	/**
	 * Position-based read, the counterpart of setParameter: position 12 corresponds to
	 * getParameter12.
	 */
	String getParameter(Integer position) throws ParameterPositionOutOfBoundException;
}
