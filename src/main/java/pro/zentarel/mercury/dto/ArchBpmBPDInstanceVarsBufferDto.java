package pro.zentarel.mercury.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Transfer copy of an archived BPD instance variable buffer row; the archive row has the same
 * fields as the live one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class ArchBpmBPDInstanceVarsBufferDto extends BpmBPDInstanceVarsBufferDto {

	/**
	 * Adds no fields, so DtoObjectInitializer copies just the inherited ones.
	 */
	private static final long serialVersionUID = 763288670L;
}
