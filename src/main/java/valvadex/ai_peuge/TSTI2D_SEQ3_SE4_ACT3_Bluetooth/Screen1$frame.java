/*
 * Maps each Kawa ModuleMethod to the Screen1 code it stands for, chosen by its selector number and
 * by how many arguments it was called with. Event handlers, $define and the form-environment
 * helpers run on the instance held in $main. Component creation and initial values are static
 * calls on Screen1. Void methods answer Values.empty, and boolean methods answer the shared
 * Boolean.TRUE or Boolean.FALSE, so callers always get an object. A selector that an applyN does
 * not list falls through to ModuleBody's own applyN for that arity.
 */
package valvadex.ai_peuge.TSTI2D_SEQ3_SE4_ACT3_Bluetooth;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Runs the ModuleMethods that Screen1's constructor creates: each applyK routes the selectors of
 * that arity to the matching Screen1 method. Selector 5 takes one or two arguments; 6 is unused.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The screen that the instance selectors act on. It must be set before selector 19, 25, 26,
     * 33, 42, 47 or any selector handled by apply1, apply2 or apply4 runs, or that call throws
     * NullPointerException. The static selectors, such as 18, 20 to 24 and 27 to 32, never read
     * it.
     */
    public Screen1 $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Zero-argument selectors run from 18 to 47. Each component has an Init and a
        // ComponentInit selector, and the handlers BeforePicking, AfterPicking, the two Click
        // events and Timer sit between them.
        switch (method.selector) {
            case 18:
                return Screen1.nullValue();
            case 19:
                // $define is void, so the call is made first and Values.empty is returned as its
                // result.
                this.$main.$define();
                return Values.empty;
            case 20:
                return Screen1.blankMessage();
            case 21:
                return Screen1.blankList();
            case 22:
                return Screen1.formInit();
            case 23:
                return Screen1.listPickerInit();
            case 24:
                return Screen1.listPickerComponentInit();
            case 25:
                return this.$main.ListPicker_BT$BeforePicking();
            case 26:
                return this.$main.ListPicker_BT$AfterPicking();
            case 27:
                return Screen1.horizontal1Init();
            case 28:
                return Screen1.horizontal1ComponentInit();
            case 29:
                return Screen1.imageInit();
            case 30:
                return Screen1.imageComponentInit();
            case 31:
                return Screen1.buttonLedInit();
            case 32:
                return Screen1.buttonLedComponentInit();
            case 33:
                return this.$main.BTN_LED$Click();
            case 34:
                return Screen1.horizontal2Init();
            case 35:
                return Screen1.horizontal2ComponentInit();
            case 36:
                return Screen1.verticalInit();
            case 37:
                return Screen1.verticalComponentInit();
            case 38:
                return Screen1.tempLabelInit();
            case 39:
                return Screen1.tempLabelComponentInit();
            case 40:
                return Screen1.buttonDataInit();
            case 41:
                return Screen1.buttonDataComponentInit();
            case 42:
                return this.$main.BTN_DATA$Click();
            case 43:
                return Screen1.textBoxInit();
            case 44:
                return Screen1.textBoxComponentInit();
            case 45:
                return Screen1.debugLabelInit();
            case 46:
                return Screen1.debugLabelComponentInit();
            case 47:
                return this.$main.Clock1$Timer();
            default:
                return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        switch (method.selector) {
            case 1:
                // One-argument selectors are 1 to 3, 5, 7 and 12 to 14. Selectors 4, 8 to 11 and
                // 15 to 17 reach this method only through the default branch.
                return this.$main.getSimpleName(arg);
            case 2:
                this.$main.onCreate((Bundle) arg);
                return Values.empty;
            case 3:
                this.$main.androidLogForm(arg);
                return Values.empty;
            case 5:
                // The cast to Symbol throws ClassCastException for any other argument type, so
                // callers must pass interned Symbols rather than plain strings. The same holds for
                // the Symbol casts in apply2.
                return this.$main.lookupInFormEnvironment((Symbol) arg);
            case 7:
                // Boxes the primitive result into one of the two shared constants, so a later
                // identity test against Boolean.FALSE works.
                return this.$main.isBoundInFormEnvironment((Symbol) arg) ? Boolean.TRUE : Boolean.FALSE;
            case 12:
                this.$main.addToFormDoAfterCreation(arg);
                return Values.empty;
            case 13:
                this.$main.sendError(arg);
                return Values.empty;
            case 14:
                this.$main.processException(arg);
                return Values.empty;
            default:
                return super.apply1(method, arg);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            // Selector 5 appears here as well as in apply1. Which lookupInFormEnvironment overload
            // runs depends only on whether one or two arguments arrived.
            case 4:
                this.$main.addToFormEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 5:
                return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 8:
                this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 9:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 11:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 17:
                return this.$main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 10:
                // All four arguments are passed on without casts. Only the apply4 selectors 15 and
                // 16 check their argument types.
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 15:
                // Wrong argument types fail here with ClassCastException before dispatchEvent
                // runs. The fourth argument must already be an Object[] and not a Scheme list.
                return this.$main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4)
                        ? Boolean.TRUE : Boolean.FALSE;
            case 16:
                // Every value except the Boolean.FALSE instance counts as true. For example, null,
                // a string or a separately made Boolean holding false all pass true, as in Scheme,
                // where only #f is false.
                this.$main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
                return Values.empty;
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }
}
