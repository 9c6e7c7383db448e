package app.registry;

import java.util.ArrayList;

import x2.g_2;

/**
 * Holds and retrieves a registered {@link g_2}.
 */
public final class ResourceEncoderRegistry {
    public final ArrayList<ResourceEncoderEntry<?>> encoders = new ArrayList<>();

    /**
     * The first entry in list order whose type is a supertype of resourceClass wins. A broader
     * type added earlier hides a narrower one added later. Returns null, without throwing, when
     * nothing matches.
     */
    public final synchronized <Z> g_2<Z> getEncoder(Class<Z> resourceClass) {
        int size = encoders.size();
        for (int i = 0; i < size; i++) {
            ResourceEncoderEntry<?> entry = encoders.get(i);
            if (entry.type.isAssignableFrom(resourceClass)) {
                @SuppressWarnings("unchecked")
                g_2<Z> encoder = (g_2<Z>) entry.encoder;
                return encoder;
            }
        }
        return null;
    }

    public static final class ResourceEncoderEntry<T> {
        public final Class<T> type;
        public final g_2<T> encoder;

        public ResourceEncoderEntry(Class<T> type, g_2<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }
}
