// Stand-in for a part of kotlin-stdlib's multifile collections facade (package-private there):
// the class that the collections facade part ListBase extends. It declares nothing the app calls.
package stdlib;

public class CollectionsJvmKt {
}
