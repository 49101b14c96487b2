package collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import nc.j_2;

import wc.g_2;

public final class IterablesKt extends ListBase {
    /**
     * Copies all elements, then returns j_2.p when there are none, an immutable singleton list for
     * exactly one, and the filled ArrayList otherwise.
     */
    public static final List toList(ElementSource iterable) {
        List arrayList = new ArrayList();
        for (Iterator iterator = iterable.iterator(); iterator.hasNext();) {
            Object element = iterator.next();
            arrayList.add(element);
        }
        int i = arrayList.size();
        if (i == 0) {
            arrayList = j_2.p;
        } else if (i != 1) {
            return arrayList;
        } else {
            arrayList = Collections.singletonList(arrayList.get(0));
            g_2.e(arrayList, "singletonList(element)");
        }
        return arrayList;
    }
}
