// Stand-in: Guava's ImmutableMap under a minified name: a read-only map in insertion order; a_3 is its Builder
// (b = put, a = build; a key put twice is refused, as Guava does).
package com.google.common.collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class a_2<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    private a_2(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    public static final class a_3<K, V> {
        private final LinkedHashMap<K, V> entries;

        public a_3(int expectedSize) {
            entries = new LinkedHashMap<>(Math.max(expectedSize, 1) * 2);
        }

        public a_3<K, V> b(K key, V value) {
            if (key == null || value == null) {
                throw new NullPointerException("null key or value in an ImmutableMap: " + key + "=" + value);
            }
            if (entries.containsKey(key)) {
                throw new IllegalArgumentException("Multiple entries with same key: " + key);
            }
            entries.put(key, value);
            return this;
        }

        public a_2<K, V> a() {
            return new a_2<>(new LinkedHashMap<>(entries));
        }
    }
}
