/*
 * Caches class lists under a key made of a data, resource and transcode class, and guards the map
 * by locking on the map itself. get reuses one lookup key held in an atomic reference instead of
 * allocating a new key on every call. get returns null for a combination that was never stored.
 */
package app.cache;

import androidx.collection.ArrayMap;
import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ClassListCache {
    private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();
    private final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    public ClassListCache() {
    }

    public List<Class<?>> get(
            Class<?> dataClass,
            Class<?> resourceClass,
            Class<?> transcodeClass) {
        // getAndSet clears the slot, so a second thread calling get at the same moment finds null
        // and builds its own key, and no two threads change one key.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
        } else {
            key.set(dataClass, resourceClass, transcodeClass);
        }
        List<Class<?>> classes;
        synchronized (cache) {
            classes = cache.get(key);
        }
        reusableKey.set(key);
        return classes;
    }

    public void put(
            Class<?> dataClass,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            List<Class<?>> classes) {
        synchronized (cache) {
            // The stored key must be new because the reusable key is changed again on later
            // lookups, which would alter an entry already in the map.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), classes);
        }
    }
}
