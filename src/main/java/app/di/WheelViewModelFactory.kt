package app.di

import androidx.lifecycle.c0
import app.wheel.WheelViewModel

/**
 * Resolves only c0 from the scope; params is ignored.
 */
object WheelViewModelFactory : (sf.b_2, qf.a_2) -> WheelViewModel {
    override fun invoke(scope: sf.b_2, params: qf.a_2) = WheelViewModel(
        scope.a(null, c0::class, null) as c0
    )
}
