// Stand-in for a class of a merged library (not served), under the name CommonUtils uses for
// the type of its static cachedHelper. Nothing sets or reads one.
package app.util;

public final class CachedHelper {
}
