/*
 * Checks the YAIL runtime rules that Screen1's handlers depend on, by calling primitives through
 * runtime.callYailPrimitive with explicit declared types. Each argument is coerced to its type
 * before the primitive runs, and a failed coercion throws YailRuntimeError. Other tests cover
 * equality, which compares numbers numerically and anything else as text. They also cover split on
 * a literal separator and list items numbered from one.
 */
package valvadex.ai_peuge.TSTI2D_SEQ3_SE4_ACT3_Bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.math.IntNum;
import java.util.Arrays;
import java.util.List;
import kawa.lib.strings;
import org.junit.Test;

/** The rules that Screen1's handlers rest on: coercion to declared types, =, split and list items. */
public class YailRulesTest {
    /**
     * A three-item YAIL list, built from the array starting at index 0.
     */
    private static final LList ABC = LList.makeList(new Object[] {"a", "b", "c"}, 0);

    private static Object call(ModuleMethod primitive, Object a, Object b, Object typeA, Object typeB) throws Throwable {
        // Both argument lists are passed to the runtime in the same order, so each type pairs with
        // the argument at the same position.
        return runtime.callYailPrimitive(primitive, LList.list2(a, b), LList.list2(typeA, typeB), "primitive");
    }

    private static void assertRefused(Object a, Object b, Object typeA, Object typeB) {
        // yail-equal is only a carrier here: the coercion of the first argument fails before any
        // comparison is made.
        assertThrows(YailRuntimeError.class, () -> call(runtime.yail$Mnequal$Qu, a, b, typeA, typeB));
    }

    @Test
    public void eachDeclaredTypeTakesWhatItCanCoerceAndRefusesTheRest() throws Throwable {
        // The number 21 is coerced to the text "21" before joining, giving "21 °C".
        assertEquals("21 \u00b0C", call(strings.string$Mnappend, IntNum.make(21), " \u00b0C", Screen1.textType, Screen1.textType).toString());
        assertEquals("true", call(strings.string$Mnappend, Boolean.TRUE, "", Screen1.textType, Screen1.textType).toString());
        // The text "2" is coerced to the number 2, which selects the second item, "b".
        assertEquals("b", call(runtime.yail$Mnlist$Mnget$Mnitem, ABC, "2", Screen1.listType, Screen1.numberType));
        assertEquals(Boolean.TRUE, call(runtime.yail$Mnequal$Qu, Boolean.TRUE, "true", Screen1.booleanType, Screen1.ANY));

        // In order, these refuse a list as text, "two" as a number, the text "true" as a boolean,
        // and "a;b" as a list.
        assertRefused(ABC, "", Screen1.textType, Screen1.ANY);
        assertRefused("two", "", Screen1.numberType, Screen1.ANY);
        assertRefused("true", "", Screen1.booleanType, Screen1.ANY);
        assertRefused("a;b", "", Screen1.listType, Screen1.ANY);
    }

    @Test
    public void equalComparesNumbersAsNumbersAndAnythingElseAsText() throws Throwable {
        // "00" reads as the number 0, so the two are equal as numbers even though their texts
        // differ.
        assertEquals(Boolean.TRUE, call(runtime.yail$Mnequal$Qu, "00", IntNum.make(0), Screen1.ANY, Screen1.ANY));
        assertEquals(Boolean.FALSE, call(runtime.yail$Mnequal$Qu, "ON", "OFF", Screen1.ANY, Screen1.ANY));
        assertEquals(Boolean.TRUE, call(runtime.yail$Mnequal$Qu, "OFF", "OFF", Screen1.ANY, Screen1.ANY));
    }

    @Test
    public void splitCutsAtTheLiteralSeparatorAndKeepsEmptyPieces() throws Throwable {
        // Two adjacent separators give an empty piece, and a trailing separator gives a trailing
        // empty piece. This makes four pieces from three separators.
        assertEquals(List.of("ACK_DATA", "", "21", ""), pieces("ACK_DATA;;21;", ";"));
        // The "." is taken literally. As a regular expression in String.split it would match every
        // character and leave no pieces.
        assertEquals(List.of("1", "5"), pieces("1.5", "."));
    }

    @Test
    public void listItemsAreNumberedFromOneAndOthersAreOutOfRange() throws Throwable {
        assertEquals("a", call(runtime.yail$Mnlist$Mnget$Mnitem, ABC, IntNum.make(1), Screen1.listType, Screen1.numberType));
        assertEquals("c", call(runtime.yail$Mnlist$Mnget$Mnitem, ABC, IntNum.make(3), Screen1.listType, Screen1.numberType));
        // Index 0 and index 4 both fall outside items 1 to 3, so neither yields an item.
        for (int outside : new int[] {0, 4}) {
            assertThrows(YailRuntimeError.class,
                    () -> call(runtime.yail$Mnlist$Mnget$Mnitem, ABC, IntNum.make(outside), Screen1.listType, Screen1.numberType));
        }
    }

    private static List<Object> pieces(String text, String separator) throws Throwable {
        return Arrays.asList(((LList) call(runtime.string$Mnsplit, text, separator, Screen1.textType, Screen1.textType)).toArray());
    }
}
