/*
 * Base for function objects; the constructor records their argument count.
 */
package unnamed;

/**
 * A function object that knows how many arguments it takes.
 */
public abstract class Lambda {
    private final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }
}
