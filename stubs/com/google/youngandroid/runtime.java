// Stand-in for the YAIL runtime module (the blocks language's runtime is not served): only what
// Screen1 calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.regex.Pattern;
import kawa.standard.Scheme;

/**
 * The blocks' runtime: the current form and its environments, properties and methods called by
 * name with each value coerced to its declared type, and the primitives that Screen1 names.
 */
public class runtime extends ModuleBody implements Runnable {
    private static final runtime $instance = new runtime();

    /** True only in the live-development companion; set when the module runs. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
    /** The form whose environments and components the running blocks use. */
    public static Object $Stthis$Mnform$St;
    public static Object $Stthe$Mnnull$Mnvalue$St = null;

    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-equal?", 8194);
    public static final ModuleMethod string$Mncontains = new ModuleMethod($instance, 2, "string-contains", 8194);
    public static final ModuleMethod string$Mnsplit = new ModuleMethod($instance, 3, "string-split", 8194);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 4, "yail-list-get-item", 8194);

    /** The module's body: this app is compiled, not the live-development companion. */
    @Override
    public void run() {
        $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    private static Environment environment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    private static Object lookupComponent(Object name) throws Throwable {
        return environment("form$Mnenvironment").get((Symbol) name);
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("form$Mnenvironment").put(name, value);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("global$Mnvar$Mnenvironment").put(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = environment("global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    /** Makes the component in its container, binds it in the form and runs its init thunk, if any. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, lookupComponent(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        addToCurrentFormEnvironment((Symbol) name, component);
        // Runs the thunk at once and never calls callInitialize; the YAIL runtime instead queues
        // an init thunk that runs the setters and then Initialize later.
        return initThunk == Boolean.FALSE ? null : Scheme.applyToArgs.apply1(initThunk);
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return Invoke.invoke.apply3(lookupComponent(component), property, coerce(value, type, property));
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return Invoke.invoke.apply2(lookupComponent(component), property);
    }

    public static Object callComponentMethod(Object component, Object method, LList args, Object types) throws Throwable {
        Object[] call = coerce(args, types, method, 2);
        call[0] = lookupComponent(component);
        call[1] = method;
        // The result is returned as the method gave it; the YAIL runtime passes it through
        // sanitize-component-data, which turns Java lists and other values into YAIL ones.
        return Invoke.invoke.applyN(call);
    }

    public static Object callYailPrimitive(Object primitive, LList args, Object types, Object name) throws Throwable {
        return ((Procedure) primitive).applyN(coerce(args, types, name, 0));
    }

    /** The arguments, each coerced to its type, placed after the first free slots of a new array. */
    private static Object[] coerce(LList args, Object types, Object name, int free) {
        Object[] values = args.toArray();
        Object[] coerced = new Object[free + values.length];
        Iterator<Object> type = ((LList) types).iterator();
        for (int i = 0; i < values.length; i++) {
            coerced[free + i] = coerce(values[i], type.next(), name);
        }
        return coerced;
    }

    /** The value as the type (text, number, boolean, list or any) takes it. */
    private static Object coerce(Object value, Object type, Object name) {
        switch (type.toString()) {
            case "text":
                // Only texts, numbers and booleans become text here; the YAIL runtime's text
                // coercion turns any value but the null value into text, lists included.
                if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean) {
                    return value.toString();
                }
                break;
            case "number":
                Object number = value instanceof CharSequence ? toNumber(value) : value;
                if (number instanceof Number) {
                    return number;
                }
                break;
            case "boolean":
                if (value instanceof Boolean) {
                    return value;
                }
                break;
            case "list":
                if (value instanceof LList) {
                    return value;
                }
                break;
            default:
                return value;
        }
        throw new YailRuntimeError(name + " cannot take " + value + " as a " + type, "Bad value for " + name);
    }

    /** The number that the value is or spells, or null. */
    private static BigDecimal toNumber(Object value) {
        try {
            return new BigDecimal(String.valueOf(value));
        } catch (NumberFormatException notNumber) {
            return null;
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object a, Object b) throws Throwable {
        switch (method.selector) {
            case 1:
                // Numbers, or texts that spell them, compare as numbers; anything else as text.
                BigDecimal x = toNumber(a);
                BigDecimal y = toNumber(b);
                return x != null && y != null ? x.compareTo(y) == 0 : String.valueOf(a).equals(String.valueOf(b));
            case 2:
                return a.toString().contains(b.toString());
            case 3:
                // The separator is literal text, and empty pieces are kept.
                return LList.makeList(a.toString().split(Pattern.quote(b.toString()), -1), 0);
            case 4:
                Object[] items = ((LList) a).toArray();
                int index = ((Number) b).intValue();
                if (index < 1 || index > items.length) {
                    throw new YailRuntimeError("Item " + index + " asked of a list of " + items.length + " items",
                            "Index out of range");
                }
                return items[index - 1];
            default:
                return super.apply2(method, a, b);
        }
    }
}
