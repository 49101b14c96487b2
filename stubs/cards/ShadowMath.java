// Stand-in for androidx.cardview's shadow drawable maths (served, but package-private there), under
// the name CommonUtils uses: cos 45 degrees and the vertical padding a shadow needs.
package cards;

public final class ShadowMath {
    public static final double cos45 = Math.cos(Math.toRadians(45));

    public static float verticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize * 1.5f + (1 - cos45) * cornerRadius);
        }
        return maxShadowSize * 1.5f;
    }
}
