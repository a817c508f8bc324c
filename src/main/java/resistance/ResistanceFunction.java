/*
 * Pluggable rule that returns a resistance factor for an offset, given density and a maximum
 * value.
 */
package resistance;

public interface ResistanceFunction {
    float computeFactor(e3.c_2 density, float offset, float maxValue);
}
