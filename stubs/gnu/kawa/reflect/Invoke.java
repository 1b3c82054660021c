// Stand-in for the Kawa 1.x class of this name: only what Screen1 and the other stand-ins call.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/** Calls Java constructors and methods found by name and number of arguments. */
public class Invoke {
    /** (make class-name arg...) constructs the class named by the text. */
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Object[] rest = Arrays.copyOfRange(args, 1, args.length);
            Constructor<?> constructor = (Constructor<?>) find(Class.forName(args[0].toString()).getConstructors(), "<init>", rest);
            return call(() -> constructor.newInstance(convert(constructor, rest)));
        }
    };

    /** (invoke object method-name arg...) calls the object's public method of that name. */
    public static final Procedure invoke = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Object[] rest = Arrays.copyOfRange(args, 2, args.length);
            Method method = (Method) find(args[0].getClass().getMethods(), args[1].toString(), rest);
            return call(() -> method.invoke(args[0], convert(method, rest)));
        }
    };

    private interface Call {
        Object run() throws ReflectiveOperationException;
    }

    private static Executable find(Executable[] candidates, String name, Object[] args) throws NoSuchMethodException {
        for (Executable candidate : candidates) {
            boolean named = candidate instanceof Constructor || candidate.getName().equals(name);
            // The first candidate with as many parameters wins, whatever its parameter types;
            // Kawa's Invoke chooses among overloads by the arguments' types.
            if (named && candidate.getParameterCount() == args.length) {
                return candidate;
            }
        }
        throw new NoSuchMethodException(name + " with " + args.length + " argument(s)");
    }

    /** Numbers go to int parameters as ints; every other argument is passed as it is. */
    private static Object[] convert(Executable executable, Object[] args) {
        Class<?>[] types = executable.getParameterTypes();
        Object[] converted = args.clone();
        for (int i = 0; i < args.length; i++) {
            // Only int parameters get a conversion here; Kawa also converts numbers for long,
            // double and the other numeric parameter types.
            if (types[i] == int.class && args[i] instanceof Number) {
                converted[i] = ((Number) args[i]).intValue();
            }
        }
        return converted;
    }

    /**
     * Runs the call, throwing what the called code threw rather than its reflective wrapper. A
     * boolean result is Boolean.TRUE or Boolean.FALSE, which Scheme code tells apart by identity.
     */
    private static Object call(Call call) throws Throwable {
        try {
            Object result = call.run();
            return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
