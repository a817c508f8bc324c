/*
 * Defines four shared instances, Email, Number, PhoneNumber and Plaintext, which differ only by an
 * index from 0 to 3 set in the static initializer. toString maps the index back to a label.
 */
package app.inputcontainer;

public final class InputFormType implements CreateUserAddressContinuation {
    final public static InputFormType Email;

    final public static InputFormType Number;

    final public static InputFormType PhoneNumber;

    final public static InputFormType Plaintext;

    final public int index;

    static {
        InputFormType email = new InputFormType(0);
        Email = email;
        InputFormType number = new InputFormType(1);
        Number = number;
        InputFormType phoneNumber = new InputFormType(2);
        PhoneNumber = phoneNumber;
        InputFormType plaintext = new InputFormType(3);
        Plaintext = plaintext;
    }

    /**
     * The constructor is public, so other indices can be created. Since equals is not overridden,
     * two instances with the same index are still distinct objects.
     */
    public InputFormType(int i) {
        this.index = i;
    }

    @Override
    public String toString() {
        String s = null;
        switch(this.index) {
            case 0: {
                s = "InputFormType.Email";
                break;
            }
            case 1: {
                s = "InputFormType.Number";
                break;
            }
            case 2: {
                s = "InputFormType.PhoneNumber";
                break;
            }
            // Any index other than 0, 1 or 2, including negatives, prints as Plaintext.
            default: {
                s = "InputFormType.Plaintext";
            }
        }
        return s;
    }
}
