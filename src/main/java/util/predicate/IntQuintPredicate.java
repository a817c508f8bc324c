/*
 * A test that takes five int arguments and returns a boolean.
 */
package util.predicate;

public interface IntQuintPredicate {
    boolean test(int a1, int a2, int a3, int a4, int a5);
}
