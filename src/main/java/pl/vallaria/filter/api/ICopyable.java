package pl.vallaria.filter.api;

public interface ICopyable<O>  {

	/**
	 * Copies the data of this object into the given target.
	 * 
	 * @param  copyInto object which serves as target for the data
	 * @return instance of O populated by data coming from *this*
	 */
	O copy (O copyInto);

	/**
	 * The method should return new instance of ICopyable.
	 * 
	 * @return new instance of O initiated by data coming from *this*
	 */
	O copy ();

	/**
	 * Fills the given object with data from this object.
	 */
	void copyTo(O copyTo);

}
