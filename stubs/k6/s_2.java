// Stand-in for Play Billing's internal immutable list (minified name).
package k6;

import java.util.AbstractList;

public abstract class s_2<E> extends AbstractList<E> {
}
