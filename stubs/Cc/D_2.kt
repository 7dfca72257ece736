// Stand-in for kotlinx.coroutines' builders: CoroutineScope(context) and runBlocking, handed to the served library.
package Cc

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

object D_2 {
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    fun <T> p(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)
}
