/*
 * Runs a decay animation against a drag scope, one step per Choreographer frame. Each frame
 * scrolls the scope by the value's change since the last frame and reports the consumed amount to
 * onStep. It also writes the value and velocity back into the shared AnimationStates, whose
 * isRunning stays true while the loop runs.
 */
package snap

import android.view.Choreographer
import animation.AnimationStates
import app.core.DragScope
import motion.DecaySpec
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs

/** Decay animation run frame by frame on the Choreographer, scrolling the scope by each step. */
object SnapAnimations {
    // Decays until |value| reaches |cancelOffset| (then lands on targetOffset), it settles, or the scope stops consuming.
    suspend fun animate(
        scope: DragScope,
        targetOffset: Float,
        cancelOffset: Float,
        state: AnimationStates,
        decay: DecaySpec,
        onStep: Function1<*, *>
    ): ScrollResult {
        @Suppress("UNCHECKED_CAST")
        val step = onStep as (Float) -> Any?
        val startValue = state.value
        val startVelocity = state.velocity
        val duration = decay.getDurationNanos(startValue, startVelocity)
        var previous = startValue
        // Frame times are in nanoseconds; this first frame is time zero.
        val startTime = awaitFrame()
        state.isRunning = true
        var running = true
        while (running) {
            val playTime = awaitFrame() - startTime
            var value = decay.getValueFromNanos(playTime, startValue, startVelocity)
            state.velocity = decay.getVelocityFromNanos(playTime, startValue, startVelocity)
            running = playTime < duration
            // For example, cancelOffset 250, targetOffset 300 and value 260 make the value jump to
            // 300 and end the loop.
            if (abs(value) >= abs(cancelOffset)) {
                value = targetOffset
                running = false
            }
            val delta = value - previous
            val consumed = scope.scrollBy(delta)
            step(consumed)
            previous = value
            state.value = value
            // Stops once the scope leaves more than 0.5 unconsumed; for example, delta 10 with 4
            // consumed ends the loop.
            if (abs(delta - consumed) > 0.5f) running = false
        }
        state.isRunning = false
        // Targetoffset 300 with a last value of 280 returns a remaining offset of 20.
        return ScrollResult(targetOffset - previous, state)
    }

    private suspend fun awaitFrame(): Long = suspendCoroutine { cont ->
        Choreographer.getInstance().postFrameCallback { cont.resume(it) }
    }
}
