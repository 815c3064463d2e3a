// Stand-in for Anko's sdk25 coroutine listeners: onClick runs its suspending handler on the
// click, on the main thread, with the plain coroutine machinery of the Kotlin standard library.
package org.jetbrains.anko.sdk25.coroutines

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

fun View.onClick(handler: suspend (v: View?) -> Unit) {
    setOnClickListener { v ->
        handler.startCoroutine(v, Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    }
}
