/*
 * Gives RandomBase callers the calling thread's ThreadLocalRandom, so no Random instance is shared
 * between threads.
 */
package app.random;

import random.RandomBase;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends RandomBase {
	@Override
	public final Random getRandom() {
		return ThreadLocalRandom.current();
	}
}
