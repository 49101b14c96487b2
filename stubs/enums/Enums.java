// Stand-in for R8's enum-unboxing helpers: the app's status enums became their int codes,
// counted from 1; hashOf hashes a code, values gives one slot per constant.
package enums;

public final class Enums {
    public static int hashOf(int code) {
        return Integer.hashCode(code);
    }

    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
