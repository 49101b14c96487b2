// Stand-in for a part of kotlin-stdlib's multifile facade (minified name): the class that the
// collections facade part ListBase extends. It declares nothing the app calls.
package p8;

public class a_2 {
}
