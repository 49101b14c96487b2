// Stand-in for a shape path type of a merged library (not served), under the name CommonUtils
// uses. Nothing calls a member.
package shapes;

public final class PathBuilder {
}
