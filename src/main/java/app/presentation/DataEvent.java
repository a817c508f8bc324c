/*
 * Empty abstract BaseEvent subtype that LoadData extends; it adds no members.
 */
package app.presentation;

public abstract class DataEvent extends BaseEvent {
}
