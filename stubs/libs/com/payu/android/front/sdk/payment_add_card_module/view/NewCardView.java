// Stand-in for the PayU front SDK (PayU-EMEA/PayU-Android, plain stand-in): the card form: number,
// expiry date (MM/YY) and CVV, each checked when the card is validated.
package com.payu.android.front.sdk.payment_add_card_module.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.Calendar;

/**
 * Builds a vertical form of three single-line inputs and checks them when asked: the number, with
 * spaces and dashes stripped, must be 12 to 19 digits passing Luhn, the date MM/YY must not be
 * before this month, and the CVV must be 3 or 4 digits. Each wrong field is marked "Invalid".
 */
public class NewCardView extends LinearLayout {

    private final EditText numberInput;
    private final EditText dateInput;
    private final EditText cvvInput;

    public NewCardView(Context context) {
        this(context, null);
    }

    public NewCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        numberInput = addInput(context, "Card number", InputType.TYPE_CLASS_NUMBER);
        dateInput = addInput(context, "MM/YY", InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        cvvInput = addInput(context, "CVV", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    private EditText addInput(Context context, String hint, int inputType) {
        EditText input = new EditText(context);
        input.setHint(hint);
        input.setInputType(inputType);
        input.setSingleLine(true);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return input;
    }

    /** Checks every field and marks those that are wrong. */
    public boolean isCardValid() {
        boolean number = mark(numberInput, isValidNumber(digits(numberInput)));
        boolean date = mark(dateInput, isValidDate(dateInput.getText().toString().trim()));
        boolean cvv = mark(cvvInput, digits(cvvInput).matches("\\d{3,4}"));
        return number && date && cvv;
    }

    private static boolean mark(EditText input, boolean valid) {
        input.setError(valid ? null : "Invalid");
        return valid;
    }

    private static String digits(EditText input) {
        return input.getText().toString().replaceAll("[\\s-]", "");
    }

    /** 12 to 19 digits passing the Luhn check. */
    private static boolean isValidNumber(String number) {
        if (!number.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** MM/YY of this month or later. */
    private static boolean isValidDate(String date) {
        if (!date.matches("\\d{2}/\\d{2}")) return false;
        int month = Integer.parseInt(date.substring(0, 2));
        int year = 2000 + Integer.parseInt(date.substring(3));
        if (month < 1 || month > 12) return false;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        return year > thisYear || (year == thisYear && month >= now.get(Calendar.MONTH) + 1);
    }
}
