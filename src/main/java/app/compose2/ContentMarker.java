/*
 * Empty marker interface with no members, so implementing it adds no behavior.
 */
package app.compose2;

public interface ContentMarker {
}
