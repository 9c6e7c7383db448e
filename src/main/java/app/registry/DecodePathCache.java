/*
 * Holds one shared placeholder LoadPath for Object data, resource and transcode types, along with
 * a map from MultiClassKey to LoadPath and an atomically replaced key. The class itself only
 * declares these fields and gives no rule for filling or reading them.
 */
package app.registry;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

/**
 * A cache of {@link LoadPath}s keyed by {@link MultiClassKey}, with a shared default entry.
 */
public final class DecodePathCache {
    /**
     * Has a single DecodePath with an empty decoder list and a UnitTranscoder, so it gives one
     * fixed value that can stand for any key.
     */
    public static final LoadPath<?, ?, ?> DEFAULT_DECODE_PATH =
            new LoadPath<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new DecodePath<>(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new com.bumptech.glide.load.resource.transcode.UnitTranscoder(),
                                    null)),
                    null);
    public final androidx.collection.ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> decodePaths = new androidx.collection.ArrayMap<>();
    /**
     * AtomicReference lets one key object be swapped in and out across threads without locking.
     */
    public final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();
}
