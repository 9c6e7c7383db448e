package app.registry;

import com.bumptech.glide.load.engine.i_2;
import com.bumptech.glide.load.engine.q_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import p3.k_2;

/**
 * A cache of {@link q_2}s keyed by {@link k_2}, with a shared default entry.
 */
public final class DecodePathCache {
    /**
     * This single shared instance uses Object for all three type classes. It holds one element
     * built with Object types, an empty list and a null last argument.
     */
    public static final q_2<?, ?, ?> DEFAULT_DECODE_PATH =
            new q_2<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new i_2<>(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new m1.c_2(),
                                    null)),
                    null);
    /**
     * Maps each key to its path.
     */
    public final m.a_2<k_2, q_2<?, ?, ?>> decodePaths = new m.a_2<>();
    /**
     * Holds one key that any thread can read or replace atomically without a lock.
     */
    public final AtomicReference<k_2> cachedKey = new AtomicReference<>();
}
