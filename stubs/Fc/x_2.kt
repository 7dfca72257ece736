// Stand-in for kotlinx.coroutines' FlowKt: firstOrNull, handed to the served library.
package Fc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

object x_2 {
    suspend fun e(flow: Flow<*>): Any? = flow.firstOrNull()
}
