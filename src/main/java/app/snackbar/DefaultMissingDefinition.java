/*
 * Holds an l3_2 whose default provider throws the missing Snackbar variants error.
 */
package app.snackbar;

import androidx.compose.runtime.l3_2;

public abstract class DefaultMissingDefinition {
    public static final l3_2 missingDefinition = new l3_2(new ThrowingProvider(0));
}
