// Stand-in for the Kawa 1.x class of this name: only what Screen1 and the other stand-ins call.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /** The one instance of the named module class. */
    public static Object find(String className) throws ReflectiveOperationException {
        return ModuleInfo.instanceOf(className);
    }
}
