/*
 * Builds one static l3_2 when the class loads, wrapping a DefaultStateFactory constructed with the
 * argument 27.
 */
package app.metrics;

import androidx.compose.runtime.l3_2;

import app.defaults.DefaultStateFactory;

public abstract class MetricsHolder {

    public static final l3_2 loader;

    static {

        DefaultStateFactory factory = new DefaultStateFactory(27);
        loader = new l3_2(factory);


    }


}
