/*
 * Picks a uniformly random element by copying the collection to a list and indexing it with a
 * shared SplittableRandom.
 */
package ru.calvetor.pathways.util;

import java.util.Collection;
import java.util.SplittableRandom;

public final class CollectionUtil {
    private static final SplittableRandom random = new SplittableRandom();

    public static <T> T getRandom(Collection<T> collection) {
        // An empty collection makes nextInt(0) throw.
        return collection.stream().toList().get(random.nextInt(collection.size()));
    }

    private CollectionUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
