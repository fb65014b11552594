package pro.zentarel.mercury.business.data.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Prosta właściwość obiektu sprawy: atrybuty i wartość w postaci napisu, niezależnie od typu.
 * Jest też klasą bazową obiektu ({@link MrcObject}), listy ({@link MrcList}) i nagłówka
 * ({@link MrcCaseHeader}), które dziedziczą atrybuty.
 */
@XmlRootElement(name = "property")
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class MrcSimpleProperty extends AbstractMrcProperty {

	private static final long serialVersionUID = -1153946419541224797L;

	public MrcSimpleProperty() {
	}
}
