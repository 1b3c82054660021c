// Stand-in for the Kawa 1.x class of this name: only what Screen1 and the other stand-ins call.
package gnu.expr;

import java.util.HashMap;
import java.util.Map;

/** Keeps the one instance of each module class. */
public class ModuleInfo {
    private static final Map<String, Object> INSTANCES = new HashMap<>();

    public static synchronized void register(Object module) {
        INSTANCES.put(module.getClass().getName(), module);
    }

    /** The registered instance of the named module class, made with its no-argument constructor if there is none yet. */
    public static synchronized Object instanceOf(String className) throws ReflectiveOperationException {
        Object module = INSTANCES.get(className);
        if (module == null) {
            module = Class.forName(className).getConstructor().newInstance();
            INSTANCES.put(className, module);
        }
        return module;
    }
}
