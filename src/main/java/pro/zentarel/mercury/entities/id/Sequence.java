package pro.zentarel.mercury.entities.id;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Id sequence in the database: a name (entity table or any name)
 * and the next free value.
 */
@Entity
@Table(name = "IGO_DA_SEQUENCES")
public class Sequence {

    @Id
    @Column(name = "SEQ_NAME", length = 255)
    private String name;

    /**
     * NEXT_VALUE holds the next free value, not the last one given out, and it cannot be null, so
     * a new row needs a starting value.
     */
    @Column(name = "NEXT_VALUE", nullable = false)
    private Long nextValue;

    public Sequence() {
    }

    public Sequence(String name, Long nextValue) {
        this.name = name;
        this.nextValue = nextValue;
    }

    public String getName() {
        return name;
    }

    public Long getNextValue() {
        return nextValue;
    }

    public void setNextValue(Long nextValue) {
        this.nextValue = nextValue;
    }
}
