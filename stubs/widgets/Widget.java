// Stand-in for a ConstraintLayout solver class, under the name CommonUtils uses (constraintlayout-
// solver is served, but the fields the merged code reads are protected or package-private there): a widget (behaviours as ordinal + 1: 2 wrap content, 4 match
// parent), its anchors and frame.
package widgets;

public class Widget {
    public final int[] dimensionBehaviors = {1, 1};
    public final Anchor leftAnchor = new Anchor();
    public final Anchor rightAnchor = new Anchor();
    public final Anchor topAnchor = new Anchor();
    public final Anchor bottomAnchor = new Anchor();
    public final Anchor baselineAnchor = new Anchor();
    public int horizontalResolution = -1;
    public int verticalResolution = -1;
    public int x;
    public int y;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;
    public int baselineDistance;
    public int visibility;

    public int getWidth() {
        return visibility == 8 ? 0 : width;
    }

    public int getHeight() {
        return visibility == 8 ? 0 : height;
    }

    /** A side of a widget: its margin and its solver variable. */
    public static final class Anchor {
        public int margin;
        public solver.EquationSystem.Variable variable;
    }
}
