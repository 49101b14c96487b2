// Stand-in for a ConstraintLayout solver class, under the name CommonUtils uses (constraintlayout-
// solver is served, but the fields the merged code reads are protected or package-private there): the container widget.
package widgets;

public class WidgetContainer extends Widget {
}
