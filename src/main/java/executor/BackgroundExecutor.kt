package executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Runs work off the caller's thread, one task after another.
 */
object BackgroundExecutor {
    /**
     * A single thread runs tasks in submission order and never two at once.
     */
    private val executor = Executors.newSingleThreadExecutor()

    fun getInstance(): Executor = executor
}
