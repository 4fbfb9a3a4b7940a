/*
 * Defines the states of a list screen: idle, loading or done. DoneState compares equal by
 * isSuccess alone, with a hash of 1 or 0 to match.
 */
package app.ui

sealed class ListState: UiState {
    object IdleState : ListState()
    object LoadingState : ListState()
    class DoneState(val isSuccess: Boolean) : ListState() {
        override fun toString(): String {
            return "Done(isSuccess=$isSuccess)"
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DoneState) return false
            return isSuccess == other.isSuccess
        }
        override fun hashCode(): Int {
            return if (isSuccess) 1 else 0
        }
    }
}
