/*
 * Dispatches on tag to one of many unrelated one-argument callbacks, each casting target and
 * argument to the types its branch needs, so a mismatched pair throws ClassCastException. Tag 0
 * builds PreferencesStore's migrations, tag 4 prunes set-valued preferences and stores a count,
 * and the rest fill React Native maps, forward to module methods or log a corrupted session store.
 * Any tag outside 0 to 15 takes the last branch.
 */
package app.datastore

import Fb.P_2
import Fb.p0_2
import Qc.m_2
import S3.l_2
import V3.r_2
import Z0.i_2
import Z0.j
import Z0.k
import android.content.Context
import android.util.Log
import com.brentvatne.react.VideoManagerModule
import com.facebook.react.animated.NativeAnimatedModule
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableArrayBuilder
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.T_2
import com.melnodex.melnodex.code_push.RXCodePushModule
import app.support.c0_2
import ma.H_2
import ma.I_2
import java.util.Collections
import java.util.Objects

class SwitchFunction1(
    val tag: Int,
    val target: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        when (tag) {
            0 -> {
                val store = target as PreferencesStore
                val context = argument as Context
                val name = store.name
                val keys = k.a
                val keyCheck = j(keys, null)
                val migrateBlock = i_2(3, null)
                val keySet = Y0.e_2.a
                // The ec.j.d result is what PreferencesStore's init casts to its List of
                // migrations.
                return ec.j.d(Y0.d_2(context, name, keySet, keyCheck, migrateBlock))
            }

            1 -> return NativeAnimatedModule.d(target as HashSet<*>, argument as ReadableArrayBuilder)
            2 -> {
                val f = target as P_2
                val number = argument as Number
                return f.c0().height.toFloat()
            }

            3 -> {
                p0_2.i(target as p0_2, argument as Fb.b_2)
                return Unit
            }

            // Keeps, in each set-valued preference, only the element for the current time and
            // removes sets lacking it. Example: A={x,y} and B={y} with element x give A={x}, B
            // removed and count 1 stored under J9.k.c.
            4 -> {
                val storage = target as J9.k
                val preferences = argument as a1.b_2
                val countKey = J9.k.c
                var count = 0L
                // The element is computed from the current time once, so every set is checked
                // against the same one.
                val element = storage.b(System.currentTimeMillis())
                // Entries whose values are not sets are left unchanged.
                for (entry in preferences.a().entries) {
                    if (entry.value is Set<*>) {
                        val key = entry.key as a1.e_2
                        val value = entry.value as Set<*>
                        if (value.contains(element)) {
                            val set = HashSet<Any?>(1)
                            Objects.requireNonNull(element)
                            if (!set.add(element)) {
                                throw IllegalArgumentException("duplicate element: $element")
                            }
                            // The old set is replaced by an unmodifiable set holding just the
                            // element.
                            preferences.d(key, Collections.unmodifiableSet(set))
                            count += 1L
                            continue
                        }
                        preferences.c(key)
                    }
                }
                // With no set kept, the count key is removed instead of being stored as 0.
                if (count == 0L) {
                    preferences.c(countKey)
                } else {
                    preferences.d(countKey, count)
                }
                return null
            }

            5 -> {
                val c = target as Kc.c_2
                c.g(null)
                return Unit
            }

            6 -> {
                val m = target as m_2
                val i = argument as Int
                // Joins m.e[i] and m.i(i).a() with a colon and space, e.g. "x: y" when those are
                // "x" and "y".
                return m.e[i] + ": " + m.i(i).a()
            }

            7 -> {
                val iterable = target as ArrayList<*>
                val map = argument as WritableMap
                // Each l_2 item becomes a map with a under identifier and b under value, and the
                // array goes under metadata.
                val array = Arguments.createArray()
                iterable.forEachIndexed { _, item ->
                    val entry = item as l_2
                    val entryMap = Arguments.createMap()
                    entryMap.putString("identifier", entry.a)
                    entryMap.putString("value", entry.b)
                    array.pushMap(entryMap)
                }
                map.putArray("metadata", array)
                return Unit
            }

            8 -> {
                val s = target as String
                val map = argument as WritableMap
                map.putString("subtitleTracks", s)
                return Unit
            }

            9 -> return VideoManagerModule.g(target as Promise, argument as r_2)
            10 -> return VideoManagerModule.a(target as Boolean, argument as r_2)
            11 -> return RXCodePushModule.sendProgress(target as RXCodePushModule, argument as Float)
            // The collection itself prints as a placeholder, so one that contains itself is not
            // turned into text recursively.
            12 -> return if (argument === target) "(this Collection)" else argument.toString()
            13 -> {
                (target as Ia.h_2).r(c0_2.c(argument as Float))
                return Unit
            }

            14 -> {
                val i = target as I_2
                val ex = argument as W0.b_2
                // On a corrupted session data store, logs a warning and returns an H_2 from
                // i.a.a(null) with two null fields.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex)
                return H_2(i.a.a(null), null, null)
            }

            15 -> {
                val holder = target as mb.d_2
                val text = argument as String
                // holder.b() runs before its fields are read; id and targetId both come from
                // view.id.
                holder.b()
                val c: T_2 = holder.c
                val view = holder.b
                val id = view.id
                val d = holder.d
                val targetId = view.id
                jb.b_2.a(c, id, Hb.f_2(text, d, targetId, 5))
                return Unit
            }

            else -> {
                val e = target as y3.e_2
                e.y0 = true
                return Unit
            }
        }
    }

    /**
     * Fixes tag 5 and ignores b, so invoke on this instance calls c.g(null).
     */
    constructor(c: Kc.c_2, b: Kc.b_2) : this(5, c)
}
