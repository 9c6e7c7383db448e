package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.ResourceDecoder;

/**
 * Holds registered {@link ResourceDecoder}s in entry lists grouped under ordered keys.
 */
public final class TranscoderRegistry {

    /**
     * A HashMap has no order, so lookups walk this list to visit keys in the order they were first
     * added.
     */
    public final ArrayList<String> keys = new ArrayList<>();
    public final HashMap<String, List<TranscoderEntry<?, ?>>> transcoders = new HashMap<>();

    /**
     * Returns all currently registered target classes whose entries accept the given data class
     * and that are assignable to the given class.
     */
    public final synchronized <T, R> List<Class<R>> findTranscodeClasses(
            Class<T> dataClass, Class<R> transcodedClass) {
        List<Class<R>> result = new ArrayList<>();
        for (String key : keys) {
            List<TranscoderEntry<?, ?>> currentTranscoders = transcoders.get(key);
            // A key with no list in the map is skipped.
            if (currentTranscoders == null) {
                continue;
            }
            for (TranscoderEntry<?, ?> entry : currentTranscoders) {
                // Both tests are required. The entry must accept a supertype of dataClass and
                // produce a subtype of transcodedClass. For example, an Object-to-String entry
                // matches (Integer.class, CharSequence.class).
                if (entry.dataClass.isAssignableFrom(dataClass)
                        && transcodedClass.isAssignableFrom(entry.transcodedClass)) {
                    // We know this cast is safe because we checked that transcodeClass is assignable
                    @SuppressWarnings("unchecked")
                    Class<R> castedTranscodedClass = (Class<R>) entry.transcodedClass;
                    // A class reached through several keys or entries appears once, at its first
                    // position.
                    if (!result.contains(castedTranscodedClass)) {
                        result.add(castedTranscodedClass);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns the entries registered under the given key, adding the key and an empty list if it
     * is new.
     */
    public final synchronized List<TranscoderEntry<?, ?>> getOrCreateEntries(String key) {
        // The key is added at most once, so keys never holds duplicates.
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List<TranscoderEntry<?, ?>> entries = transcoders.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            transcoders.put(key, entries);
        }
        // This returns the stored list itself, so entries added to it are seen by later lookups.
        return entries;
    }

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> dataClass;
        public final Class<R> transcodedClass;
        public final ResourceDecoder<Z, R> transcoder;

        public TranscoderEntry(
                Class<Z> dataClass,
                Class<R> transcodedClass,
                ResourceDecoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.transcodedClass = transcodedClass;
            this.transcoder = transcoder;
        }
    }
}
