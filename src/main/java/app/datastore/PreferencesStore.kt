/*
 * Builds the data store for a name once, reusing the delegate's cached instance when present, and
 * offers a guarded edit. Creation happens under the delegate's lock with migrations from
 * SwitchFunction1 tag 0, and edit marks the calling thread so a nested edit throws instead of
 * running.
 */
package app.datastore

import Cc.D_2
import Cc.q0_2
import K2.m_2
import W0.P_2
import W0.Q_2
import W0.i_2
import Z0.a_2
import android.content.Context
import i8.U3

class PreferencesStore(
    context: Context,
    val name: String,
) {
    /**
     * True only while this thread is inside edit; a thread that never edited reads null, which
     * counts as not editing.
     */
    val transactionThread = ThreadLocal<Boolean>()
    val dataStore: i_2

    init {
        val produceMigrations = SwitchFunction1(0, this)
        val scope = D_2.a(U3.c(Jc.d_2.Z, q0_2()))
        val delegate = a_2(name, produceMigrations, scope)
        var instance: a1.d_2? = delegate.d
        if (instance == null) {
            // Double-checked creation of the shared store instance
            synchronized(delegate.c) {
                if (delegate.d == null) {
                    val applicationContext = context.applicationContext
                    // Tag 0 returns the migrations built for this store's name.
                    val migrations = produceMigrations.invoke(applicationContext) as List<*>
                    val produceFile = Y0.a_2(delegate, applicationContext, 1)
                    val storage = Q_2(a1.h_2.a, P_2.X, m_2(6, produceFile))
                    val corruptionHandler = Ea.a_2(0)
                    val initializers = ec.j.d(W0.e_2(migrations, null))
                    val singleProcessStore = W0.M(storage, initializers, corruptionHandler, scope)
                    delegate.d = a1.d_2(a1.d_2(singleProcessStore))
                }
                instance = delegate.d
            }
        }
        // Non-null here: either an instance already existed or the locked block has just set one.
        dataStore = instance!!
    }

    fun edit(block: Function1<Any?, Any?>) {
        D_2.p {
            val transaction = transactionThread.get()
            if (transaction == true) {
                throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
            }
            transactionThread.set(true)
            try {
                dataStore.a(a1.i_2(EditBlock(block), null))
            } finally {
                // Reset in finally so a throwing block does not leave the thread marked, which
                // would make every later edit throw.
                transactionThread.set(false)
            }
        }
    }

}
