/*
 * Contract for driving playback: setting float variables by name and attributes by path, checking
 * whether a trigger may play or stop, and pausing.
 */
package app.playback

import app.trigger.Trigger

interface PlaybackControl {

    fun setFloatVariable(name: String, value: Float)

    fun setFloatAttribute(path: String, value: Float)

    fun canPlay(trigger: Trigger): Boolean

    fun canStop(trigger: Trigger): Boolean

    fun pause()
}
