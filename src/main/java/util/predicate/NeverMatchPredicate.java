/*
 * A predicate that returns false for every combination of five ints.
 */
package util.predicate;

public final class NeverMatchPredicate implements IntQuintPredicate {

    @Override
    public boolean test(int event, int inputId, int x, int y, int points) {
        return false;
    }
}
