// Stand-in for kotlinx.coroutines' SupervisorJob(): the served one.
package Cc

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

fun q0_2(): CompletableJob = SupervisorJob()
