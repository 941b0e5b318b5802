/*
 * Keeps three fixed integer ids in one static array for callers to read.
 */
package app.tracking;

public abstract class AttrIds {
	public static final int[] ATTR_IDS = new int[]{2130969546, 2130970021, 2130970022};
}
