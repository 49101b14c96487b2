// Stand-in for the Realtime Database's query spec, under the name the merged request code
// (app/request) uses: a path and its filter; default when unfiltered.
package dbview;

import dbcore.NodePath;

public final class RequestSpec {
    public final NodePath path;
    public final FilterParams params;

    public RequestSpec(NodePath path, FilterParams params) {
        this.path = path;
        this.params = params;
    }

    public static RequestSpec forPath(NodePath path) {
        return new RequestSpec(path, FilterParams.DEFAULT);
    }

    public boolean isDefault() {
        return params == FilterParams.DEFAULT;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RequestSpec && path.equals(((RequestSpec) other).path)
                && params == ((RequestSpec) other).params;
    }

    @Override
    public int hashCode() {
        return path.hashCode() * 31 + params.hashCode();
    }
}
