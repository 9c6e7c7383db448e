package app.registry;

import java.util.ArrayList;

/**
 * Holds an ordered list of entries, each pairing a class with an {@link com.bumptech.glide.load.Encoder} for it.
 */
public final class EncoderRegistry {
    /**
     * Entries stay in the order they were added. Every entry pairs a class with an encoder for
     * that class.
     */
    public final ArrayList<EncoderEntry<?>> encoders = new ArrayList<>();

    public static final class EncoderEntry<T> {
        public final com.bumptech.glide.load.Encoder<T> encoder;
        public final Class<T> type;

        public EncoderEntry(Class<T> type, com.bumptech.glide.load.Encoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }
}
