package app.listener

/** Listener handed to an AnimationManager. */
interface AnimationListener
