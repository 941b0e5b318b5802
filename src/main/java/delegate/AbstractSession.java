/*
 * Abstract base that implements a1_2 and adds no members.
 */
package delegate;

import B5.a1_2;

public abstract class AbstractSession implements a1_2 {}
