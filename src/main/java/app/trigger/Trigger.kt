package app.trigger

/** What asks a player to start or stop playback. */
interface Trigger
