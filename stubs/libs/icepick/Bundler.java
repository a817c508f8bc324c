// Stand-in for Icepick (frankiesardo/icepick): custom (de)serializer of one @State field type; the
// injectors in the tree only pass an empty map of them to Injector.Helper.
package icepick;

import android.os.Bundle;

public interface Bundler<T> {
    void put(String key, T value, Bundle bundle);

    T get(String key, Bundle bundle);
}
