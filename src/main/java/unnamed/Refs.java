/*
 * Holds a mutable string; value starts null until set.
 */
package unnamed;

public final class Refs {
    /**
     * A string that a caller and a function object share.
     */
    public static final class StringRef {
        public String value;
    }
}
