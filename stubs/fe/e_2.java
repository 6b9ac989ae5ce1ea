// Stand-in: Guava's ImmutableSet under a minified name: a read-only set in insertion order (t = construct from the
// first n elements, c = the size above which Guava hashes; kept as the library's value).
package fe;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class e_2<E> extends AbstractSet<E> {
    public static final int c = (int) Math.floor(0.7 * (1 << 30));

    private final Set<E> elements;

    private e_2(Set<E> elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    @SuppressWarnings("unchecked")
    public static <E> e_2<E> t(int n, Object... items) {
        LinkedHashSet<E> set = new LinkedHashSet<>();
        for (int i = 0; i < n; i++) {
            if (items[i] == null) {
                throw new NullPointerException("at index " + i);
            }
            set.add((E) items[i]);
        }
        return new e_2<>(set);
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public boolean contains(Object o) {
        return elements.contains(o);
    }
}
