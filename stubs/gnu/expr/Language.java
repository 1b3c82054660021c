// Stand-in for the Kawa 1.x class of this name: only what Screen1 and the other stand-ins call.
package gnu.expr;

/** A programming language; one of them is the default of the running program. */
public abstract class Language {
    private static Language defaultLanguage;

    public static void setDefaults(Language language) {
        defaultLanguage = language;
    }
}
