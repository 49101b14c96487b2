// Stand-in for Play Billing's internal array-backed immutable list (minified name); t is the empty list.
package k6;

public final class b_2<E> extends s_2<E> {
    public static final s_2 t = new b_2();

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
