/*
 * Defines two fixed input kinds, NUMBER and PLAINTEXT, told apart by an ordinal that also drives
 * their text form.
 */
package app.inputform;

public final class InputFormType implements InputFormKind {

    public static final InputFormType PLAINTEXT;
    public static final InputFormType NUMBER;
    public final int ordinal;

    public InputFormType(int ordinal) {
        this.ordinal = ordinal;
    }

    @Override
    public final String toString() {
        // Ordinal 0 prints as Number; 1 and any other value print as Plaintext.
        switch (ordinal) {
            case 0:
                return "InputFormType.Number";
            default:
                return "InputFormType.Plaintext";
        }
    }

    static {
        NUMBER = new InputFormType(0);
        PLAINTEXT = new InputFormType(1);
    }
}
