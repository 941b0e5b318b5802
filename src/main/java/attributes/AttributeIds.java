/*
 * Exposes one shared, ordered array of five resource id constants.
 */
package attributes;

public abstract class AttributeIds {
    // Attribute resource ids.
    public static final int[] ids = {2130968708, 2130968709, 2130969492, 2130969662, 2130969699};
}
