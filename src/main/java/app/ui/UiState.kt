/*
 * Marker interface with no members, implemented here by ListState.
 */
package app.ui

interface UiState
