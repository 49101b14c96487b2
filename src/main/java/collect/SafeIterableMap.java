/*
 * Keeps key-value pairs in a doubly linked list in insertion order and finds keys by a linear scan
 * with equals. Each iterator returned by iterator() is recorded in a WeakHashMap. remove()
 * notifies every iterator still recorded before it unlinks a node, so an iteration in progress
 * steps past the removed node instead of stopping on it. put never replaces an existing value and
 * entries cannot be edited, so the list changes only by appends and removals.
 */
package collect;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 一个map，每个元素有其前后元素的引用。
 */
public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public SafeIterableMap.Node<K, V> head;
    public SafeIterableMap.Node<K, V> tail;
    /**
     * Weak keys let an iterator that is no longer referenced drop out of this map, after which it
     * gets no removal callbacks.
     */
    public WeakHashMap<SafeIterableMap.Callback<K, V>, Boolean> iterators = new WeakHashMap<>();
    public int size = 0;// Node的数量，添加，删除的时候变化


    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        // Builds text such as "[a=1, b=2]", with a separator only between entries.
        for (Iterator<Map.Entry<K, V>> iterator = this.iterator(); iterator.hasNext(); ) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext())
                builder.append(", ");

        }
        builder.append("]");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Sums each entry's hash (key hash XOR value hash), so the total does not depend on entry
        // order.
        int h = 0;
        for (Iterator<Map.Entry<K, V>> i = iterator(); i.hasNext(); h += i.next().hashCode())
            ;
        return h;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SafeIterableMap)) return false;
        SafeIterableMap map = (SafeIterableMap) obj;
        // Maps with different sizes are unequal before either list is walked.
        if (this.size != map.size) return false;
        Iterator<Map.Entry<K, V>> iterator1 = this.iterator();
        Iterator iterator2 = map.iterator();
        // Entries are compared pairwise in list order, so maps holding the same pairs inserted in
        // a different order are not equal.
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> entry1 = iterator1.next();
            Object entry2 = iterator2.next();
            if ((entry1 == null && entry2 != null) ||
                    (entry1 != null && !entry1.equals(entry2)))
                return false;
        }
        // Equal only if both iterators run out at the same time.
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    /**
     * Each stored key is dereferenced for equals, so stored keys must be non-null; a null argument
     * matches nothing.
     */
    public SafeIterableMap.Node<K, V> get(K key) {
        for (SafeIterableMap.Node<K, V> currentNode = this.head; currentNode != null; currentNode = currentNode.next) {
            if (currentNode.key.equals(key)) {
                return currentNode;
            }
        }
        return null;
    }

    /**
     * Existing keys keep their value: after put(k, 1), calling put(k, 2) returns 1 and k still
     * maps to 1. A new key is appended at the tail, and null is returned.
     */
    public V put(K k, V v) {
        SafeIterableMap.Node<K, V> node = this.get(k);// 存在，不存
        if (node != null) {
            return node.value;
        } else {
            node = new SafeIterableMap.Node<>(k, v);
            this.size ++;
            // In an empty list there is no tail, so the new node becomes head as well as tail.
            if (this.tail == null) {
                this.head = node;
            } else {
                this.tail.next = node;
                node.prev = this.tail;
            }

            this.tail = node;
            return null;
        }
    }

    public V remove(K key) {
        SafeIterableMap.Node<K, V>  currentNode = this.get(key);
        if (currentNode == null) {
            return null;
        } else {
            --this.size;
            // 如果有管控迭代器，先对所有迭代器操作
            if (!this.iterators.isEmpty()) {
                // Callbacks run while the node still has its prev and next links, because
                // iterators use those links to move past it.
                Iterator<SafeIterableMap.Callback<K, V>> callbacks = this.iterators.keySet().iterator();

                while(callbacks.hasNext()) {
                    SafeIterableMap.Callback<K, V> callback = callbacks.next();
                    callback.onNodeRemoved(currentNode);
                }
            }

            // A missing prev means the node was head, and a missing next means it was tail;
            // removing the only node sets both head and tail to null.
            SafeIterableMap.Node<K, V> prev = currentNode.prev;
            SafeIterableMap.Node<K, V> next = currentNode.next;
            if (prev != null) {
                prev.next = next;
            } else {
                this.head = next;
            }

            if (currentNode.next != null) {
                next = currentNode.next;
                next.prev = prev;
            } else {
                this.tail = prev;
            }

            // Clearing the removed node's links stops it from holding on to its neighbours; any
            // registered iterator pointing at it was already moved by its callback.
            currentNode.next = null;
            currentNode.prev = null;
            return currentNode.value;
        }
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // The iterator runs from head to the tail as it is now, so nodes appended later fall
        // outside its range.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(this.head, this.tail);
        // Registering the iterator is what lets remove() adjust it.
        this.iterators.put(iterator, false);
        return iterator;
    }

    /**
     * Node类表示两个参数的实体
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        /**
         * Both fields are final, so changing a key's value takes a remove followed by a put.
         */
        public final K key;
        public final V value;
        public SafeIterableMap.Node<K, V> next;// 类似双向链表
        public SafeIterableMap.Node<K, V> prev;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof SafeIterableMap.Node))
                return false;
            SafeIterableMap.Node other = (SafeIterableMap.Node) obj;
            // Both key and value are compared with equals, so neither may be null.
            return this.key.equals(other.key) && this.value.equals(other.value);
        }

        @Override
        public final K getKey() {
            return this.key;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        @Override
        public final int hashCode() {
            // Combines the key and value hashes with XOR, the usual Map.Entry hash rule.
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override
        public final V setValue(V v) {
            // Entries are read-only, so values cannot be changed through an iterator.
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return String.valueOf(this.key) + "=" + this.value;
        }
    }

    /**
     * Holds the shared stepping logic, and subclasses choose the direction through successor and
     * predecessor. next is the node to return next and end is the last node to visit; both become
     * null when iteration is over.
     */
    public abstract static class ListIteratorBase<K, V> implements Iterator<Map.Entry<K, V>>, SafeIterableMap.Callback<K, V> {

        public SafeIterableMap.Node<K, V> next;
        public SafeIterableMap.Node<K, V> end;

        public ListIteratorBase(SafeIterableMap.Node<K, V> next, SafeIterableMap.Node<K, V> end) {
            this.end = end;
            this.next = next;
        }

        public abstract SafeIterableMap.Node<K, V> successor(SafeIterableMap.Node<K, V> node);
        public abstract SafeIterableMap.Node<K, V> predecessor(SafeIterableMap.Node<K, V> node);

        @Override
        public final boolean hasNext() {
            return this.next != null;
        }

        @Override
        public final void onNodeRemoved(SafeIterableMap.Node<K, V> node) {
            // If the removed node is both the next and the last node to visit, nothing is left, so
            // both are cleared.
            if (this.end == node && node == this.next) {
                this.next = null;
                this.end = null;
            }

            // A removed end moves back one step. For example, iterating a, b, c with next at a:
            // removing c sets end to b, and the loop then yields a and b.
            if (this.end == node) {
                this.end = this.predecessor(this.end);
            }

            // A removed next node is replaced by its successor unless it was the end; its links
            // are still intact because remove() calls this before unlinking.
            if (this.next == node) {
                this.next = this.end != this.next && this.end != null ? this.successor(this.next) : null;
            }
        }

        @Override
        public final Map.Entry<K, V> next() {
            SafeIterableMap.Node<K, V> node = this.next;
            // Returning end sets next to null, which ends the loop. Over a, b the calls return a,
            // then b, and then hasNext is false.
            this.next = this.next != this.end && this.end != null ? this.successor(this.next) : null;
            return node;
        }
    }

    /**
     * Walks from head toward tail by following next links.
     */
    public static final class AscendingIterator<K, V> extends SafeIterableMap.ListIteratorBase<K, V> {
        public AscendingIterator(SafeIterableMap.Node<K, V> next, SafeIterableMap.Node<K, V> end) {
            super(next, end);
        }

        @Override
        public final SafeIterableMap.Node<K, V> successor(SafeIterableMap.Node<K, V> node) {
            return node.next;
        }

        @Override
        public final SafeIterableMap.Node<K, V> predecessor(SafeIterableMap.Node<K, V> node) {
            return node.prev;
        }
    }

    /**
     * Walks from tail toward head, using prev as the successor; the constructor still takes the
     * starting node first and the stopping node second.
     */
    public static final class DescendingIterator<K, V> extends SafeIterableMap.ListIteratorBase<K, V> {
        public DescendingIterator(SafeIterableMap.Node<K, V> next, SafeIterableMap.Node<K, V> end) {
            super(next, end);
        }

        @Override
        public final SafeIterableMap.Node<K, V> successor(SafeIterableMap.Node<K, V> node) {
            return node.prev;
        }

        @Override
        public final SafeIterableMap.Node<K, V> predecessor(SafeIterableMap.Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * Implemented by iterators so that remove() can adjust them before a node is unlinked.
     */
    public interface Callback<K, V> {
        void onNodeRemoved(SafeIterableMap.Node<K, V> node);
    }

    /**
     * Unlike the list iterators it has no fixed end: hasNext reads the live links, so nodes
     * appended during iteration are still visited.
     */
    public final class IteratorWithAdditions implements Iterator<Map.Entry<K, V>>, SafeIterableMap.Callback<K, V> {
        public SafeIterableMap.Node<K, V> cursor;
        /**
         * True before the first element has been returned, or after the cursor was removed with
         * nothing before it; the next call then starts at head.
         */
        public boolean atEnd = true;

        @Override
        public final void onNodeRemoved(SafeIterableMap.Node<K, V> node) {
            // A removed cursor steps back to its previous node, so the following next() continues
            // with the node after the removed one; if the first node is removed, iteration
            // restarts from head.
            if (node == this.cursor) {
                this.cursor = this.cursor.prev;
                this.atEnd = this.cursor == null;
            }
        }

        @Override
        public final boolean hasNext() {
            // Before the first element, any head counts as a next element; after that, only a node
            // following the cursor does.
            if (this.atEnd) {
                return SafeIterableMap.this.head != null;
            } else {
                return this.cursor != null && this.cursor.next != null;
            }
        }

        @Override
        public final Map.Entry<K, V> next() {
            if (this.atEnd) {
                this.atEnd = false;
                this.cursor = SafeIterableMap.this.head;
            } else {
                this.cursor = this.cursor != null ? this.cursor.next : null;
            }

            return this.cursor;
        }
    }

}
