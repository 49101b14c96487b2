// Stand-in for androidx.cardview's CardViewDelegate (served, but package-private there), under the
// name CommonUtils uses.
package cards;

public interface CardDelegate {
}
