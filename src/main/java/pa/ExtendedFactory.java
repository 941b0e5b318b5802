/*
 * A PlayerFactory that can also produce an ExtendedFactory configured with two track
 * configurations, a list and a pair.
 */
package pa;

import Ta.TrackConfig;

import aa.PlayerFactory;

import java.util.ArrayList;

import kotlin.Pair;

public interface ExtendedFactory extends PlayerFactory {
    ExtendedFactory withConfig(TrackConfig trackConfig, ArrayList arrayList, TrackConfig trackConfig2, Pair pair);
}
