package collections;

import p8.a_2;

/**
 * Declares nothing; IterablesKt reaches a_2 only through this class.
 */
public class ListBase extends a_2 {
}
