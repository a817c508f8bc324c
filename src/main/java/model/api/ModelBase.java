/*
 * Interface declaring getters for metadata, a named value, settings and source.
 */
package model.api;

import ah0.a0_2;

import shared.Metadata;

public interface ModelBase extends ah0.l_2, a0_2 {
    Metadata getMetadata();

    wh0.e_2 getNamed();

    NamedElement getSettings();

    ai0.b_2 getSource();
}
