/*
 * Declares a single method, readLine, which hands back an untyped Object.
 */
package unnamed;

public interface Supplier {
    Object readLine();
}
