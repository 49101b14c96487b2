package collections;

import stdlib.CollectionsJvmKt;

/**
 * Declares nothing; IterablesKt reaches CollectionsJvmKt only through this class.
 */
public class ListBase extends CollectionsJvmKt {
}
