/*
 * Callback interface whose finish method takes any number of result objects.
 */
package solrano.base.utils;

public interface OnFinishedListener {
	public void finish(Object... t);
}
