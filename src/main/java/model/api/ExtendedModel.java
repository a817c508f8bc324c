/*
 * Interface adding no members, only combining ah0.d_2 with ModelBase.
 */
package model.api;

public interface ExtendedModel extends ah0.d_2, ModelBase {
}
