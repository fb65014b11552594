/*
 * Holds 128 numbered text parameters for the entities and DTOs that extend this class, each one a
 * private String field mapped to its own column with a plain getter and setter declared by
 * BObjectWithParams. Parameters are reached in two ways: through the named accessors, fixed at
 * compile time, or through getParameter/setParameter, which pass this object and a run-time
 * position to CaseParametersUtils. The class keeps no other state and does no validation of its
 * own. Rules on positions come from that helper, while the persistence and XML mapping come from
 * the annotations here and apply to each subclass.
 */
package pro.zentarel.mercury.entities.data;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.CaseParametersUtils;
import pro.zentarel.mercury.entities.DbSchemaConstants;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.exceptions.ParameterPositionOutOfBoundException;

/**
 * Common part of objects with parameters ({@link BObjectWithParams}): the fields
 * parameter1..parameter128 (columns PARAMETER1..PARAMETER128). The columns are of a
 * text type (CLOB), because 128 VARCHAR columns would exceed the row length
 * limit. The case entities and their DTOs inherit from it.
 */
@MappedSuperclass
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class ObjectWithParams implements BObjectWithParams {

    private static final long serialVersionUID = 2975308260313547611L;

    @Column(name = "PARAMETER1", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter1;

    @Column(name = "PARAMETER2", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter2;

    @Column(name = "PARAMETER3", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter3;

    @Column(name = "PARAMETER4", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter4;

    @Column(name = "PARAMETER5", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter5;

    @Column(name = "PARAMETER6", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter6;

    @Column(name = "PARAMETER7", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter7;

    @Column(name = "PARAMETER8", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter8;

    /**
     * No nullable attribute is set, so JPA treats the column as nullable. A parameter that was
     * never set is stored as SQL NULL, and a blank string from a setter is stored as given.
     */
    @Column(name = "PARAMETER9", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter9;

    @Column(name = "PARAMETER10", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter10;

    @Column(name = "PARAMETER11", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter11;

    @Column(name = "PARAMETER12", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter12;

    @Column(name = "PARAMETER13", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter13;

    @Column(name = "PARAMETER14", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter14;

    @Column(name = "PARAMETER15", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter15;

    @Column(name = "PARAMETER16", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter16;

    @Column(name = "PARAMETER17", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter17;

    @Column(name = "PARAMETER18", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter18;

    @Column(name = "PARAMETER19", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter19;

    @Column(name = "PARAMETER20", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter20;

    @Column(name = "PARAMETER21", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter21;

    @Column(name = "PARAMETER22", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter22;

    @Column(name = "PARAMETER23", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter23;

    @Column(name = "PARAMETER24", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter24;

    /**
     * Every parameter column uses the same constant, DbSchemaConstants.CLOB_TYPE_DEFINITION.
     * Changing that constant changes the generated definition of all 128 columns at once.
     */
    @Column(name = "PARAMETER25", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter25;

    @Column(name = "PARAMETER26", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter26;

    @Column(name = "PARAMETER27", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter27;

    @Column(name = "PARAMETER28", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter28;

    @Column(name = "PARAMETER29", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter29;

    @Column(name = "PARAMETER30", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter30;

    @Column(name = "PARAMETER31", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter31;

    @Column(name = "PARAMETER32", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter32;

    @Column(name = "PARAMETER33", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter33;

    @Column(name = "PARAMETER34", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter34;

    @Column(name = "PARAMETER35", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter35;

    @Column(name = "PARAMETER36", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter36;

    @Column(name = "PARAMETER37", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter37;

    @Column(name = "PARAMETER38", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter38;

    @Column(name = "PARAMETER39", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter39;

    @Column(name = "PARAMETER40", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter40;

    /**
     * The fields are private, so subclasses and their DTOs see them only through the getters and
     * setters. Subclass code that compares or copies parameters has to go through these accessors
     * or through getParameter.
     */
    @Column(name = "PARAMETER41", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter41;

    @Column(name = "PARAMETER42", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter42;

    @Column(name = "PARAMETER43", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter43;

    @Column(name = "PARAMETER44", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter44;

    @Column(name = "PARAMETER45", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter45;

    @Column(name = "PARAMETER46", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter46;

    @Column(name = "PARAMETER47", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter47;

    @Column(name = "PARAMETER48", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter48;

    @Column(name = "PARAMETER49", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter49;

    @Column(name = "PARAMETER50", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter50;

    @Column(name = "PARAMETER51", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter51;

    @Column(name = "PARAMETER52", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter52;

    @Column(name = "PARAMETER53", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter53;

    @Column(name = "PARAMETER54", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter54;

    @Column(name = "PARAMETER55", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter55;

    @Column(name = "PARAMETER56", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter56;

    @Column(name = "PARAMETER57", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter57;

    @Column(name = "PARAMETER58", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter58;

    @Column(name = "PARAMETER59", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter59;

    @Column(name = "PARAMETER60", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter60;

    @Column(name = "PARAMETER61", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter61;

    @Column(name = "PARAMETER62", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter62;

    @Column(name = "PARAMETER63", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter63;

    @Column(name = "PARAMETER64", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter64;

    /**
     * A new instance starts with every parameter null. Nothing here fills in defaults, so a caller
     * that needs an empty string instead of null must set it explicitly.
     */
    @Column(name = "PARAMETER65", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter65;

    @Column(name = "PARAMETER66", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter66;

    @Column(name = "PARAMETER67", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter67;

    @Column(name = "PARAMETER68", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter68;

    @Column(name = "PARAMETER69", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter69;

    @Column(name = "PARAMETER70", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter70;

    @Column(name = "PARAMETER71", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter71;

    @Column(name = "PARAMETER72", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter72;

    /**
     * The columns run without gaps from PARAMETER1 to PARAMETER128, and each one is paired with a
     * field and an overridden getter and setter. A new parameter needs all of these together with
     * the matching interface methods.
     */
    @Column(name = "PARAMETER73", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter73;

    @Column(name = "PARAMETER74", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter74;

    @Column(name = "PARAMETER75", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter75;

    @Column(name = "PARAMETER76", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter76;

    @Column(name = "PARAMETER77", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter77;

    @Column(name = "PARAMETER78", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter78;

    @Column(name = "PARAMETER79", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter79;

    @Column(name = "PARAMETER80", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter80;

    /**
     * Values are kept only as text. A number or date stored in a parameter is converted by the
     * caller; for example, setParameter81("12") stores the two characters "12", not a number.
     */
    @Column(name = "PARAMETER81", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter81;

    @Column(name = "PARAMETER82", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter82;

    @Column(name = "PARAMETER83", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter83;

    @Column(name = "PARAMETER84", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter84;

    @Column(name = "PARAMETER85", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter85;

    @Column(name = "PARAMETER86", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter86;

    @Column(name = "PARAMETER87", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter87;

    @Column(name = "PARAMETER88", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter88;

    /**
     * Strings are immutable, so a getter that returns the stored reference cannot let a caller
     * alter the parameter; only the setter replaces it.
     */
    @Column(name = "PARAMETER89", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter89;

    @Column(name = "PARAMETER90", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter90;

    @Column(name = "PARAMETER91", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter91;

    @Column(name = "PARAMETER92", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter92;

    @Column(name = "PARAMETER93", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter93;

    @Column(name = "PARAMETER94", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter94;

    @Column(name = "PARAMETER95", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter95;

    @Column(name = "PARAMETER96", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter96;

    /**
     * Parameters 97 to 128 use the same definition as the first ones. No part of the range has a
     * narrower type or length, so code cannot assume that a higher or lower position holds shorter
     * text.
     */
    @Column(name = "PARAMETER97", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter97;

    @Column(name = "PARAMETER98", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter98;

    @Column(name = "PARAMETER99", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter99;

    @Column(name = "PARAMETER100", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter100;

    @Column(name = "PARAMETER101", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter101;

    @Column(name = "PARAMETER102", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter102;

    @Column(name = "PARAMETER103", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter103;

    @Column(name = "PARAMETER104", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter104;

    /**
     * This class defines no equals or hashCode, so Object identity applies to two instances with
     * the same parameters unless a subclass overrides these methods.
     */
    @Column(name = "PARAMETER105", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter105;

    @Column(name = "PARAMETER106", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter106;

    @Column(name = "PARAMETER107", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter107;

    @Column(name = "PARAMETER108", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter108;

    @Column(name = "PARAMETER109", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter109;

    @Column(name = "PARAMETER110", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter110;

    @Column(name = "PARAMETER111", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter111;

    @Column(name = "PARAMETER112", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter112;

    /**
     * There is no copy method here, unlike LoggerEvent.copyTo. Copying an object with parameters
     * takes the 128 getter and setter calls, or a helper that makes them.
     */
    @Column(name = "PARAMETER113", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter113;

    @Column(name = "PARAMETER114", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter114;

    @Column(name = "PARAMETER115", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter115;

    @Column(name = "PARAMETER116", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter116;

    @Column(name = "PARAMETER117", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter117;

    @Column(name = "PARAMETER118", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter118;

    @Column(name = "PARAMETER119", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter119;

    @Column(name = "PARAMETER120", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter120;

    /**
     * The fields are plain and unsynchronized. An instance shared between threads needs locking
     * from outside, or a reader may see a stale parameter.
     */
    @Column(name = "PARAMETER121", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter121;

    @Column(name = "PARAMETER122", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter122;

    @Column(name = "PARAMETER123", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter123;

    @Column(name = "PARAMETER124", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter124;

    @Column(name = "PARAMETER125", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter125;

    @Column(name = "PARAMETER126", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter126;

    @Column(name = "PARAMETER127", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter127;

    /**
     * Last field of the block; 128 is the highest number that has a field, a column, a getter and
     * a setter in this class.
     */
    @Column(name = "PARAMETER128", columnDefinition = DbSchemaConstants.CLOB_TYPE_DEFINITION)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String parameter128;

    /**
     * Reads only the field and never touches the database. On a managed entity it returns what was
     * loaded, or whatever was last set in this persistence context.
     */
    @Override
    public String getParameter1() {
        return parameter1;
    }

    /**
     * Stores the value as given, with no trim, null check or length check. Passing null clears the
     * parameter, so the column becomes NULL once the entity is saved.
     */
    @Override
    public void setParameter1(String value) {
        this.parameter1 = value;
    }

    @Override
    public String getParameter2() {
        return parameter2;
    }

    @Override
    public void setParameter2(String value) {
        this.parameter2 = value;
    }

    @Override
    public String getParameter3() {
        return parameter3;
    }

    @Override
    public void setParameter3(String value) {
        this.parameter3 = value;
    }

    @Override
    public String getParameter4() {
        return parameter4;
    }

    @Override
    public void setParameter4(String value) {
        this.parameter4 = value;
    }

    @Override
    public String getParameter5() {
        return parameter5;
    }

    @Override
    public void setParameter5(String value) {
        this.parameter5 = value;
    }

    @Override
    public String getParameter6() {
        return parameter6;
    }

    @Override
    public void setParameter6(String value) {
        this.parameter6 = value;
    }

    @Override
    public String getParameter7() {
        return parameter7;
    }

    @Override
    public void setParameter7(String value) {
        this.parameter7 = value;
    }

    @Override
    public String getParameter8() {
        return parameter8;
    }

    @Override
    public void setParameter8(String value) {
        this.parameter8 = value;
    }

    @Override
    public String getParameter9() {
        return parameter9;
    }

    @Override
    public void setParameter9(String value) {
        this.parameter9 = value;
    }

    @Override
    public String getParameter10() {
        return parameter10;
    }

    @Override
    public void setParameter10(String value) {
        this.parameter10 = value;
    }

    @Override
    public String getParameter11() {
        return parameter11;
    }

    @Override
    public void setParameter11(String value) {
        this.parameter11 = value;
    }

    @Override
    public String getParameter12() {
        return parameter12;
    }

    @Override
    public void setParameter12(String value) {
        this.parameter12 = value;
    }

    @Override
    public String getParameter13() {
        return parameter13;
    }

    @Override
    public void setParameter13(String value) {
        this.parameter13 = value;
    }

    @Override
    public String getParameter14() {
        return parameter14;
    }

    @Override
    public void setParameter14(String value) {
        this.parameter14 = value;
    }

    @Override
    public String getParameter15() {
        return parameter15;
    }

    @Override
    public void setParameter15(String value) {
        this.parameter15 = value;
    }

    @Override
    public String getParameter16() {
        return parameter16;
    }

    @Override
    public void setParameter16(String value) {
        this.parameter16 = value;
    }

    @Override
    public String getParameter17() {
        return parameter17;
    }

    @Override
    public void setParameter17(String value) {
        this.parameter17 = value;
    }

    @Override
    public String getParameter18() {
        return parameter18;
    }

    @Override
    public void setParameter18(String value) {
        this.parameter18 = value;
    }

    @Override
    public String getParameter19() {
        return parameter19;
    }

    @Override
    public void setParameter19(String value) {
        this.parameter19 = value;
    }

    /**
     * The named accessors reach a fixed parameter at compile time. getParameter(Integer) reaches a
     * parameter by a number chosen at run time, through CaseParametersUtils.
     */
    @Override
    public String getParameter20() {
        return parameter20;
    }

    @Override
    public void setParameter20(String value) {
        this.parameter20 = value;
    }

    @Override
    public String getParameter21() {
        return parameter21;
    }

    @Override
    public void setParameter21(String value) {
        this.parameter21 = value;
    }

    @Override
    public String getParameter22() {
        return parameter22;
    }

    @Override
    public void setParameter22(String value) {
        this.parameter22 = value;
    }

    @Override
    public String getParameter23() {
        return parameter23;
    }

    @Override
    public void setParameter23(String value) {
        this.parameter23 = value;
    }

    @Override
    public String getParameter24() {
        return parameter24;
    }

    @Override
    public void setParameter24(String value) {
        this.parameter24 = value;
    }

    @Override
    public String getParameter25() {
        return parameter25;
    }

    @Override
    public void setParameter25(String value) {
        this.parameter25 = value;
    }

    @Override
    public String getParameter26() {
        return parameter26;
    }

    @Override
    public void setParameter26(String value) {
        this.parameter26 = value;
    }

    @Override
    public String getParameter27() {
        return parameter27;
    }

    @Override
    public void setParameter27(String value) {
        this.parameter27 = value;
    }

    @Override
    public String getParameter28() {
        return parameter28;
    }

    @Override
    public void setParameter28(String value) {
        this.parameter28 = value;
    }

    @Override
    public String getParameter29() {
        return parameter29;
    }

    @Override
    public void setParameter29(String value) {
        this.parameter29 = value;
    }

    @Override
    public String getParameter30() {
        return parameter30;
    }

    @Override
    public void setParameter30(String value) {
        this.parameter30 = value;
    }

    @Override
    public String getParameter31() {
        return parameter31;
    }

    @Override
    public void setParameter31(String value) {
        this.parameter31 = value;
    }

    @Override
    public String getParameter32() {
        return parameter32;
    }

    @Override
    public void setParameter32(String value) {
        this.parameter32 = value;
    }

    @Override
    public String getParameter33() {
        return parameter33;
    }

    @Override
    public void setParameter33(String value) {
        this.parameter33 = value;
    }

    @Override
    public String getParameter34() {
        return parameter34;
    }

    @Override
    public void setParameter34(String value) {
        this.parameter34 = value;
    }

    @Override
    public String getParameter35() {
        return parameter35;
    }

    @Override
    public void setParameter35(String value) {
        this.parameter35 = value;
    }

    @Override
    public String getParameter36() {
        return parameter36;
    }

    @Override
    public void setParameter36(String value) {
        this.parameter36 = value;
    }

    @Override
    public String getParameter37() {
        return parameter37;
    }

    @Override
    public void setParameter37(String value) {
        this.parameter37 = value;
    }

    @Override
    public String getParameter38() {
        return parameter38;
    }

    @Override
    public void setParameter38(String value) {
        this.parameter38 = value;
    }

    @Override
    public String getParameter39() {
        return parameter39;
    }

    @Override
    public void setParameter39(String value) {
        this.parameter39 = value;
    }

    @Override
    public String getParameter40() {
        return parameter40;
    }

    @Override
    public void setParameter40(String value) {
        this.parameter40 = value;
    }

    @Override
    public String getParameter41() {
        return parameter41;
    }

    @Override
    public void setParameter41(String value) {
        this.parameter41 = value;
    }

    @Override
    public String getParameter42() {
        return parameter42;
    }

    @Override
    public void setParameter42(String value) {
        this.parameter42 = value;
    }

    @Override
    public String getParameter43() {
        return parameter43;
    }

    @Override
    public void setParameter43(String value) {
        this.parameter43 = value;
    }

    @Override
    public String getParameter44() {
        return parameter44;
    }

    @Override
    public void setParameter44(String value) {
        this.parameter44 = value;
    }

    @Override
    public String getParameter45() {
        return parameter45;
    }

    @Override
    public void setParameter45(String value) {
        this.parameter45 = value;
    }

    @Override
    public String getParameter46() {
        return parameter46;
    }

    @Override
    public void setParameter46(String value) {
        this.parameter46 = value;
    }

    @Override
    public String getParameter47() {
        return parameter47;
    }

    @Override
    public void setParameter47(String value) {
        this.parameter47 = value;
    }

    @Override
    public String getParameter48() {
        return parameter48;
    }

    @Override
    public void setParameter48(String value) {
        this.parameter48 = value;
    }

    @Override
    public String getParameter49() {
        return parameter49;
    }

    @Override
    public void setParameter49(String value) {
        this.parameter49 = value;
    }

    @Override
    public String getParameter50() {
        return parameter50;
    }

    @Override
    public void setParameter50(String value) {
        this.parameter50 = value;
    }

    @Override
    public String getParameter51() {
        return parameter51;
    }

    @Override
    public void setParameter51(String value) {
        this.parameter51 = value;
    }

    @Override
    public String getParameter52() {
        return parameter52;
    }

    @Override
    public void setParameter52(String value) {
        this.parameter52 = value;
    }

    @Override
    public String getParameter53() {
        return parameter53;
    }

    @Override
    public void setParameter53(String value) {
        this.parameter53 = value;
    }

    @Override
    public String getParameter54() {
        return parameter54;
    }

    @Override
    public void setParameter54(String value) {
        this.parameter54 = value;
    }

    @Override
    public String getParameter55() {
        return parameter55;
    }

    @Override
    public void setParameter55(String value) {
        this.parameter55 = value;
    }

    @Override
    public String getParameter56() {
        return parameter56;
    }

    @Override
    public void setParameter56(String value) {
        this.parameter56 = value;
    }

    @Override
    public String getParameter57() {
        return parameter57;
    }

    @Override
    public void setParameter57(String value) {
        this.parameter57 = value;
    }

    @Override
    public String getParameter58() {
        return parameter58;
    }

    @Override
    public void setParameter58(String value) {
        this.parameter58 = value;
    }

    @Override
    public String getParameter59() {
        return parameter59;
    }

    @Override
    public void setParameter59(String value) {
        this.parameter59 = value;
    }

    @Override
    public String getParameter60() {
        return parameter60;
    }

    /**
     * An empty string stored here is distinct from null in Java. Whether the database keeps that
     * difference after saving depends on the database.
     */
    @Override
    public void setParameter60(String value) {
        this.parameter60 = value;
    }

    @Override
    public String getParameter61() {
        return parameter61;
    }

    @Override
    public void setParameter61(String value) {
        this.parameter61 = value;
    }

    @Override
    public String getParameter62() {
        return parameter62;
    }

    @Override
    public void setParameter62(String value) {
        this.parameter62 = value;
    }

    @Override
    public String getParameter63() {
        return parameter63;
    }

    @Override
    public void setParameter63(String value) {
        this.parameter63 = value;
    }

    @Override
    public String getParameter64() {
        return parameter64;
    }

    @Override
    public void setParameter64(String value) {
        this.parameter64 = value;
    }

    @Override
    public String getParameter65() {
        return parameter65;
    }

    @Override
    public void setParameter65(String value) {
        this.parameter65 = value;
    }

    @Override
    public String getParameter66() {
        return parameter66;
    }

    @Override
    public void setParameter66(String value) {
        this.parameter66 = value;
    }

    @Override
    public String getParameter67() {
        return parameter67;
    }

    @Override
    public void setParameter67(String value) {
        this.parameter67 = value;
    }

    @Override
    public String getParameter68() {
        return parameter68;
    }

    @Override
    public void setParameter68(String value) {
        this.parameter68 = value;
    }

    @Override
    public String getParameter69() {
        return parameter69;
    }

    @Override
    public void setParameter69(String value) {
        this.parameter69 = value;
    }

    @Override
    public String getParameter70() {
        return parameter70;
    }

    @Override
    public void setParameter70(String value) {
        this.parameter70 = value;
    }

    @Override
    public String getParameter71() {
        return parameter71;
    }

    @Override
    public void setParameter71(String value) {
        this.parameter71 = value;
    }

    @Override
    public String getParameter72() {
        return parameter72;
    }

    @Override
    public void setParameter72(String value) {
        this.parameter72 = value;
    }

    @Override
    public String getParameter73() {
        return parameter73;
    }

    @Override
    public void setParameter73(String value) {
        this.parameter73 = value;
    }

    @Override
    public String getParameter74() {
        return parameter74;
    }

    @Override
    public void setParameter74(String value) {
        this.parameter74 = value;
    }

    @Override
    public String getParameter75() {
        return parameter75;
    }

    @Override
    public void setParameter75(String value) {
        this.parameter75 = value;
    }

    @Override
    public String getParameter76() {
        return parameter76;
    }

    @Override
    public void setParameter76(String value) {
        this.parameter76 = value;
    }

    @Override
    public String getParameter77() {
        return parameter77;
    }

    @Override
    public void setParameter77(String value) {
        this.parameter77 = value;
    }

    @Override
    public String getParameter78() {
        return parameter78;
    }

    @Override
    public void setParameter78(String value) {
        this.parameter78 = value;
    }

    @Override
    public String getParameter79() {
        return parameter79;
    }

    @Override
    public void setParameter79(String value) {
        this.parameter79 = value;
    }

    @Override
    public String getParameter80() {
        return parameter80;
    }

    /**
     * The setter marks nothing as changed itself. A JPA provider notices a new value by comparing
     * state while the entity is managed, so setting a value on a detached object needs a merge
     * before it reaches the table.
     */
    @Override
    public void setParameter80(String value) {
        this.parameter80 = value;
    }

    @Override
    public String getParameter81() {
        return parameter81;
    }

    @Override
    public void setParameter81(String value) {
        this.parameter81 = value;
    }

    @Override
    public String getParameter82() {
        return parameter82;
    }

    @Override
    public void setParameter82(String value) {
        this.parameter82 = value;
    }

    @Override
    public String getParameter83() {
        return parameter83;
    }

    @Override
    public void setParameter83(String value) {
        this.parameter83 = value;
    }

    @Override
    public String getParameter84() {
        return parameter84;
    }

    @Override
    public void setParameter84(String value) {
        this.parameter84 = value;
    }

    @Override
    public String getParameter85() {
        return parameter85;
    }

    @Override
    public void setParameter85(String value) {
        this.parameter85 = value;
    }

    @Override
    public String getParameter86() {
        return parameter86;
    }

    @Override
    public void setParameter86(String value) {
        this.parameter86 = value;
    }

    @Override
    public String getParameter87() {
        return parameter87;
    }

    @Override
    public void setParameter87(String value) {
        this.parameter87 = value;
    }

    @Override
    public String getParameter88() {
        return parameter88;
    }

    @Override
    public void setParameter88(String value) {
        this.parameter88 = value;
    }

    @Override
    public String getParameter89() {
        return parameter89;
    }

    @Override
    public void setParameter89(String value) {
        this.parameter89 = value;
    }

    @Override
    public String getParameter90() {
        return parameter90;
    }

    @Override
    public void setParameter90(String value) {
        this.parameter90 = value;
    }

    @Override
    public String getParameter91() {
        return parameter91;
    }

    @Override
    public void setParameter91(String value) {
        this.parameter91 = value;
    }

    @Override
    public String getParameter92() {
        return parameter92;
    }

    @Override
    public void setParameter92(String value) {
        this.parameter92 = value;
    }

    @Override
    public String getParameter93() {
        return parameter93;
    }

    @Override
    public void setParameter93(String value) {
        this.parameter93 = value;
    }

    @Override
    public String getParameter94() {
        return parameter94;
    }

    @Override
    public void setParameter94(String value) {
        this.parameter94 = value;
    }

    @Override
    public String getParameter95() {
        return parameter95;
    }

    @Override
    public void setParameter95(String value) {
        this.parameter95 = value;
    }

    @Override
    public String getParameter96() {
        return parameter96;
    }

    @Override
    public void setParameter96(String value) {
        this.parameter96 = value;
    }

    @Override
    public String getParameter97() {
        return parameter97;
    }

    @Override
    public void setParameter97(String value) {
        this.parameter97 = value;
    }

    @Override
    public String getParameter98() {
        return parameter98;
    }

    @Override
    public void setParameter98(String value) {
        this.parameter98 = value;
    }

    @Override
    public String getParameter99() {
        return parameter99;
    }

    @Override
    public void setParameter99(String value) {
        this.parameter99 = value;
    }

    @Override
    public String getParameter100() {
        return parameter100;
    }

    /**
     * Setting one parameter has no effect on any other. The fields are independent, and no setter
     * here clears or shifts its neighbours.
     */
    @Override
    public void setParameter100(String value) {
        this.parameter100 = value;
    }

    @Override
    public String getParameter101() {
        return parameter101;
    }

    @Override
    public void setParameter101(String value) {
        this.parameter101 = value;
    }

    @Override
    public String getParameter102() {
        return parameter102;
    }

    @Override
    public void setParameter102(String value) {
        this.parameter102 = value;
    }

    @Override
    public String getParameter103() {
        return parameter103;
    }

    @Override
    public void setParameter103(String value) {
        this.parameter103 = value;
    }

    @Override
    public String getParameter104() {
        return parameter104;
    }

    @Override
    public void setParameter104(String value) {
        this.parameter104 = value;
    }

    @Override
    public String getParameter105() {
        return parameter105;
    }

    @Override
    public void setParameter105(String value) {
        this.parameter105 = value;
    }

    @Override
    public String getParameter106() {
        return parameter106;
    }

    @Override
    public void setParameter106(String value) {
        this.parameter106 = value;
    }

    @Override
    public String getParameter107() {
        return parameter107;
    }

    @Override
    public void setParameter107(String value) {
        this.parameter107 = value;
    }

    @Override
    public String getParameter108() {
        return parameter108;
    }

    @Override
    public void setParameter108(String value) {
        this.parameter108 = value;
    }

    @Override
    public String getParameter109() {
        return parameter109;
    }

    @Override
    public void setParameter109(String value) {
        this.parameter109 = value;
    }

    @Override
    public String getParameter110() {
        return parameter110;
    }

    @Override
    public void setParameter110(String value) {
        this.parameter110 = value;
    }

    @Override
    public String getParameter111() {
        return parameter111;
    }

    @Override
    public void setParameter111(String value) {
        this.parameter111 = value;
    }

    @Override
    public String getParameter112() {
        return parameter112;
    }

    @Override
    public void setParameter112(String value) {
        this.parameter112 = value;
    }

    @Override
    public String getParameter113() {
        return parameter113;
    }

    @Override
    public void setParameter113(String value) {
        this.parameter113 = value;
    }

    @Override
    public String getParameter114() {
        return parameter114;
    }

    @Override
    public void setParameter114(String value) {
        this.parameter114 = value;
    }

    @Override
    public String getParameter115() {
        return parameter115;
    }

    @Override
    public void setParameter115(String value) {
        this.parameter115 = value;
    }

    @Override
    public String getParameter116() {
        return parameter116;
    }

    @Override
    public void setParameter116(String value) {
        this.parameter116 = value;
    }

    @Override
    public String getParameter117() {
        return parameter117;
    }

    @Override
    public void setParameter117(String value) {
        this.parameter117 = value;
    }

    @Override
    public String getParameter118() {
        return parameter118;
    }

    @Override
    public void setParameter118(String value) {
        this.parameter118 = value;
    }

    @Override
    public String getParameter119() {
        return parameter119;
    }

    @Override
    public void setParameter119(String value) {
        this.parameter119 = value;
    }

    @Override
    public String getParameter120() {
        return parameter120;
    }

    /**
     * A value of any length is accepted in memory. A value too large for the column fails only
     * when it is written to the database.
     */
    @Override
    public void setParameter120(String value) {
        this.parameter120 = value;
    }

    @Override
    public String getParameter121() {
        return parameter121;
    }

    @Override
    public void setParameter121(String value) {
        this.parameter121 = value;
    }

    @Override
    public String getParameter122() {
        return parameter122;
    }

    @Override
    public void setParameter122(String value) {
        this.parameter122 = value;
    }

    @Override
    public String getParameter123() {
        return parameter123;
    }

    @Override
    public void setParameter123(String value) {
        this.parameter123 = value;
    }

    @Override
    public String getParameter124() {
        return parameter124;
    }

    @Override
    public void setParameter124(String value) {
        this.parameter124 = value;
    }

    @Override
    public String getParameter125() {
        return parameter125;
    }

    @Override
    public void setParameter125(String value) {
        this.parameter125 = value;
    }

    @Override
    public String getParameter126() {
        return parameter126;
    }

    @Override
    public void setParameter126(String value) {
        this.parameter126 = value;
    }

    @Override
    public String getParameter127() {
        return parameter127;
    }

    @Override
    public void setParameter127(String value) {
        this.parameter127 = value;
    }

    @Override
    public String getParameter128() {
        return parameter128;
    }

    /**
     * Last named setter; like the others, it replaces the stored reference without looking at the
     * old value.
     */
    @Override
    public void setParameter128(String value) {
        this.parameter128 = value;
    }

    @Override
    public String getParameter(Integer position) throws ParameterPositionOutOfBoundException {
        // Passes this object and the position to CaseParametersUtils.getParameter and returns its
        // result unchanged. A position that the helper rejects surfaces as the checked
        // ParameterPositionOutOfBoundException, which every caller has to catch or declare.
        return CaseParametersUtils.getParameter(this, position);
    }

    @Override
    public void setParameter(Integer position, String value) throws ParameterPositionOutOfBoundException {
        // Writes by number through CaseParametersUtils.setParameter, passing this object, the
        // position and the value. This class checks neither the position nor the value beforehand,
        // so all validation comes from the helper; a rejected position propagates as the checked
        // exception.
        CaseParametersUtils.setParameter(this, position, value);
    }
}
