package app.inputform;

/**
 * Marker for the kind of input an input form accepts.
 */
public interface InputFormKind {
}
