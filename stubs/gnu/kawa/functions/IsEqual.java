// Stand-in for the Kawa 1.x class of this name: only what Screen1 and the other stand-ins call.
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {
    /** Scheme's equal?: the same value, or texts with the same characters. */
    public static boolean apply(Object a, Object b) {
        return a instanceof CharSequence && b instanceof CharSequence
                ? a.toString().equals(b.toString())
                : Objects.equals(a, b);
    }
}
