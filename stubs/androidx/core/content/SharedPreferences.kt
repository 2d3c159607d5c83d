// Stand-in for AndroidX core-ktx's SharedPreferences.edit (served only as an aar).
package androidx.core.content

import android.content.SharedPreferences

/**
 * Always applies; core-ktx's edit can also commit when asked.
 */
fun SharedPreferences.edit(action: SharedPreferences.Editor.() -> Unit) = edit().apply(action).apply()
