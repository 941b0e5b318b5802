package app.utils;

import java.util.ArrayList;
import java.util.Random;

public abstract class UniqueIdGenerator {
    public static final ArrayList usedIds = new ArrayList();
    public static final Random random = new Random();

    /**
     * Chooses a random id in [lowerBound, maxExclusive) and retries until it hits one not yet
     * used. Above 20000 the range is the top 10000 values, so 30000 gives 20000..29999; otherwise
     * it is the upper half, so 1000 gives 500..999. A maxExclusive of 0 or less makes nextInt
     * throw, and each id returned stays reserved in usedIds.
     */
    public static final synchronized int nextUniqueId(int maxExclusive) {
        while (true) {
            int lowerBound;
            if (maxExclusive > 20000) {
                lowerBound = maxExclusive - 10000;
            } else {
                lowerBound = maxExclusive / 2;
            }
            int id = random.nextInt(maxExclusive - lowerBound) + lowerBound;
            // 1025 is never handed out
            if (id != 1025) {
                if (!usedIds.contains(Integer.valueOf(id))) {
                    usedIds.add(Integer.valueOf(id));
                    return id;
                }
            }
        }
    }
}
