// Stand-in for a ConstraintLayout solver class, under the name CommonUtils uses (constraintlayout-
// solver is served, but the fields the merged code reads are protected or package-private there): the linear system: a variable per anchor and equalities that fix
// a variable to a value.
package solver;

import java.util.HashMap;
import java.util.Map;

public final class EquationSystem {
    private final Map<Object, Variable> variables = new HashMap<>();

    public Variable createVariable(Object anchor) {
        Variable variable = variables.get(anchor);
        if (variable == null) {
            variable = new Variable();
            variables.put(anchor, variable);
        }
        return variable;
    }

    public void addEquality(Variable variable, int value) {
        variable.value = value;
        variable.fixed = true;
    }

    public static final class Variable {
        public float value;
        public boolean fixed;
    }
}
