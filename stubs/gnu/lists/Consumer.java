// Stand-in for the Kawa 1.x interface of this name: only what Screen1 and the other stand-ins call.
package gnu.lists;

/** Takes the values that a computation writes. */
public interface Consumer {
    void writeObject(Object value);
}
