// Stand-in for AgentWeb (not served): b() keeps the base context the app hands it.
package com.just.agentweb

import android.content.Context

object h_2 {
    var context: Context? = null

    fun b(base: Context) {
        context = base
    }
}
