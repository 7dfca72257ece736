// Stand-in for kotlinx.coroutines' CoroutineScope: the served one.
package Cc

typealias A_2 = kotlinx.coroutines.CoroutineScope
