package collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class IterablesKt extends ListBase {
    /**
     * Copies all elements, then returns the empty list when there are none, an immutable singleton
     * list for exactly one, and the filled ArrayList otherwise.
     */
    public static final List toList(Sequence iterable) {
        List arrayList = new ArrayList();
        for (Iterator iterator = iterable.iterator(); iterator.hasNext();) {
            Object element = iterator.next();
            arrayList.add(element);
        }
        int i = arrayList.size();
        if (i == 0) {
            arrayList = CollectionsKt.emptyList();
        } else if (i != 1) {
            return arrayList;
        } else {
            arrayList = Collections.singletonList(arrayList.get(0));
            Intrinsics.checkNotNullExpressionValue(arrayList, "singletonList(element)");
        }
        return arrayList;
    }
}
