package pro.zentarel.mercury.spring;

import java.io.Serializable;

/**
 * Implementations are Serializable, so every field they hold must be serializable too or be
 * transient.
 */
public interface MSpringObject extends Serializable{
	/**
	 * Metoda ma zwracać nazwę beana Springa, pod którym obiekt klasy może zostać odnaleziony.
	 * W klasie zazwyczaj ma być:
	 * 	public String getSpringBeanName() {return "beanName";}
	 * @return
	 */
	String getSpringBeanName();

}
