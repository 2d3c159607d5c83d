// Stand-in for Play services' Task (served only as an aar): a task that has already succeeded.
package com.google.android.gms.tasks

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

class Task<T> {
    /**
     * Calls the listener at once on this thread; Play services posts it to the main thread.
     */
    fun addOnCompleteListener(listener: OnCompleteListener<T>) = apply { listener.onComplete(this) }

    val isSuccessful = true
}
