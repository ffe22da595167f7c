/*
 * Single-method contract mapping a character sequence and boxed size to any object.
 */
package app.transform;

public interface SelectorFunction {
    Object select(CharSequence string, Integer size);
}
