// Stand-in for the Kawa 1.x class of this name (the library is not served in a form that fits):
// only what Screen1 and the other stand-ins call.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/** Something that can be applied to arguments. A subclass overrides the applyK its callers use, or applyN, on which every applyK falls back. */
public abstract class Procedure {
    private final Map<String, Object> properties = new HashMap<>();

    public Object apply0() throws Throwable {
        return applyN(new Object[0]);
    }

    public Object apply1(Object a) throws Throwable {
        return applyN(new Object[] {a});
    }

    public Object apply2(Object a, Object b) throws Throwable {
        return applyN(new Object[] {a, b});
    }

    public Object apply3(Object a, Object b, Object c) throws Throwable {
        return applyN(new Object[] {a, b, c});
    }

    public Object apply4(Object a, Object b, Object c, Object d) throws Throwable {
        return applyN(new Object[] {a, b, c, d});
    }

    public Object applyN(Object[] args) throws Throwable {
        // This stub throws IllegalArgumentException, where Kawa's fixed-arity procedures throw
        // WrongArguments.
        throw new IllegalArgumentException(this + " does not take " + args.length + " argument(s)");
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }
}
