/*
 * Builds one static l3_2 when the class loads, wrapping a DefaultStateFactory constructed with the
 * argument 28.
 */
package app.actions;

import androidx.compose.runtime.l3_2;

import app.defaults.DefaultStateFactory;

public abstract class ActionHolder {

    public static final l3_2 loader;

    static {

        DefaultStateFactory factory = new DefaultStateFactory(28);
        loader = new l3_2(factory);


    }


}
