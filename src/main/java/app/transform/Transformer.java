/*
 * Single-method contract turning one object into another, so a lambda can implement it.
 */
package app.transform;

public interface Transformer {
    Object transform(Object any);
}
