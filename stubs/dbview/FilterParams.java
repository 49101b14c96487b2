// Stand-in for the Realtime Database's query parameters, under the name the merged request code
// (app/request) uses. Its requests are never filtered, so DEFAULT is the only instance.
package dbview;

public final class FilterParams {
    public static final FilterParams DEFAULT = new FilterParams();

    private FilterParams() {
    }
}
