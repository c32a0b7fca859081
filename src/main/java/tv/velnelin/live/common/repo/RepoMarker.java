/*
 * Marker interface with no members, so implementing it adds no obligations.
 */
package tv.velnelin.live.common.repo;

public interface RepoMarker {}
