package snap

import app.core.DragScope

/** Approach animation of a snap fling: moves the scope towards offset, starting with the fling velocity. */
interface LogFlagSource {
    suspend fun animateScrollBy(scope: DragScope, offset: Float, velocity: Float, onStep: Function1<*, *>): ScrollResult
}
