/*
 * Caches load paths keyed by a data, resource and transcode class triple, and locks on the map for
 * every read and write. put stores a null result as one shared empty path. get can then tell a
 * triple never stored, which returns null, from one known to have no path, where isEmpty returns
 * true. Lookups borrow a single reusable key from an atomic reference and put it back afterwards.
 */
package app.cache;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

public class LoadPathCache {
    /**
     * One shared instance of an Object-typed path with no decoders, compared by isEmpty.
     */
    private static final LoadPath<?, ?, ?> emptyPath = new LoadPath<>(
            Object.class,
            Object.class,
            Object.class, Collections.singletonList(new DecodePath<>(Object.class, Object.class, Object.class,
                    Collections.emptyList(), new UnitTranscoder<>(), null)),
            null
    );
    private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
    private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

    private MultiClassKey obtainKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // If another thread holds the reusable key, this call finds null and allocates its own
        // key.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
            Class<Data> dataClass,
            Class<TResource> resourceClass,
            Class<Transcode> transcodeClass) {
        MultiClassKey key = obtainKey(dataClass, resourceClass, transcodeClass);
        LoadPath<Data, TResource, Transcode> result;
        synchronized (cache) {
            result = (LoadPath<Data, TResource, Transcode>) cache.get(key);
        }
        // Handing the key back lets the next lookup skip allocating; if another key is already
        // there, it is overwritten.
        reusableKey.set(key);
        return result;
    }

    public boolean isEmpty(LoadPath<?, ?, ?> result) {
        return emptyPath.equals(result);
    }

    public void put(
            Class<?> dataClass,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            LoadPath<?, ?, ?> result) {
        synchronized (cache) {
            // A new key is stored here, never the reusable one, which later lookups change.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), result == null ? emptyPath : result);
        }
    }
}
