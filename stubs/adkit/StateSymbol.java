// Stand-in for kotlinx.coroutines.internal.Symbol (internal to kotlinx-coroutines, so Kotlin
// callers cannot reach it), under the name CommonUtils uses; ThreadContextKt's x30 is the same.
// A named marker value; kind is the merged class's id.
package adkit;

public final class StateSymbol {
    public final String symbol;
    public final int kind;

    public StateSymbol(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
