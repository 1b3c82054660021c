// Stand-in for the Kawa 1.x class of this name: only what Screen1 and the other stand-ins call.
package gnu.kawa.functions;

public class Format {
    /** The format text args[0] with each ~A replaced by the next of the other arguments. */
    public static String formatToString(int column, Object... args) {
        // Only ~A is handled here; Kawa's Format also handles ~S, ~D and the other directives.
        String[] pieces = args[0].toString().split("~A", -1);
        StringBuilder text = new StringBuilder(pieces[0]);
        for (int i = 1; i < pieces.length; i++) {
            text.append(i < args.length ? args[i] : "").append(pieces[i]);
        }
        return text.toString();
    }
}
