package app.cache;

import app.collection.KeyedCache;
import app.key.CacheKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Thread-safe cache of class lists keyed by three classes. get() returns null for a triple never
 * put.
 */
public class ClassListCache {
    private final AtomicReference<CacheKey> reusableKey = new AtomicReference<>();
    private final KeyedCache<CacheKey, List<Class<?>>> cache = new KeyedCache<>();

    public ClassListCache() {
    }

    public List<Class<?>> get(
            Class<?> dataClass,
            Class<?> resourceClass,
            Class<?> transcodeClass) {
        // Borrow the spare key. If another thread holds it, build a new one instead.
        CacheKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new CacheKey(dataClass, resourceClass, transcodeClass);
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
            // A fresh key, never the spare one, which later get() calls overwrite.
            cache.put(new CacheKey(dataClass, resourceClass, transcodeClass), classes);
        }
    }
}
