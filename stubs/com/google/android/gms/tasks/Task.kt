// Stand-in for Play services' Task (served only as an aar): a task that has already succeeded;
// b() adds a completion listener, n() tells success.
package com.google.android.gms.tasks

class Task<T> {
    fun interface OnCompleteListener<T> {
        fun onComplete(task: Task<T>)
    }

    fun b(listener: OnCompleteListener<T>) = apply { listener.onComplete(this) }

    fun n() = true
}
