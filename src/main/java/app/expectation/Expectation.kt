package app.expectation

/** Something an animation is expected to do to its view. */
abstract class Expectation
