package collect;

import java.util.HashMap;

/**
 * A {@link SafeIterableMap} which not only holds values in a doubly linked list,
 * but also has a HashMap of all nodes (a node is essentially a value bound to a key).
 * Thanks to the HashMap, every lookup by key is computed in constant time, in contrast to
 * the lookup in {@link SafeIterableMap}, which is computed in linear time because it
 * searches through the list.
 */
public final class SafeHashMap<K, V> extends SafeIterableMap<K, V> {
    /**
     * Mirrors the linked list: each node in the list also has an entry here under its key, which
     * is what makes get constant time.
     */
    public HashMap<K, SafeIterableMap.Node<K, V>> map = new HashMap<>();

    @Override
    public final SafeIterableMap.Node<K, V> get(K k) {
        return this.map.get(k);
    }

    @Override
    public final V put(K key, V v) {
        // An existing key keeps its first value; the new value is dropped and the old one
        // returned.
        SafeIterableMap.Node<K, V> current = this.get(key);
        if (current != null) {
            return current.value;
        } else {
            SafeIterableMap.Node<K, V> node = new SafeIterableMap.Node<>(key, v);
            this.size++;
            SafeIterableMap.Node<K, V> last = this.tail;
            if (last == null) {
                this.head = node;
            } else {
                last.next = node;
                node.prev = last;
            }
            this.tail = node;
            map.put(key, node);
            return null;
        }

    }

    @Override
    public final V remove(K k) {
        // super.remove finds the node through the overridden get, so the map entry may only be
        // removed after that call.
        V v = super.remove(k);
        this.map.remove(k);
        return v;
    }
}
