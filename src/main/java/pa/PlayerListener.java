/*
 * A marker interface that extends PlayerEventListener without adding any methods.
 */
package pa;

import aa.PlayerEventListener;

public interface PlayerListener extends PlayerEventListener {
}
