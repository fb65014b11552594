/*
 * Reply carrying a collection of Long values, bound by field next to the inherited error fields.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class WsStatusWithLongBag extends WsStatus implements IWsStatusWithBag<Long> {

    /**
     * Each element is marshalled as a repeated item element with no wrapper element around the
     * list.
     */
    @XmlElement(name = "item")
    private Collection<Long> bag;

    public WsStatusWithLongBag(Exception exception) {
        super(exception);
    }

    public WsStatusWithLongBag(Collection<Long> bag) {
        this.bag = bag;
    }

    public WsStatusWithLongBag() {
        super();
    }

    @Override
    public Collection<Long> getBag() {
        return this.bag;
    }

    @Override
    public void setBag(Collection<Long> bag) {
        this.bag = bag;
    }

}
