/*
 * A request object for replies with no item list: getSize returns 0, so request never caches it.
 */
package solrano.base.bll;

public class BllSimple extends BllObject {
	private static final long serialVersionUID = 5537922739054334765L;

	@Override
	public int getSize() {
		return 0;
	}

}
