/*
 * Implements many unrelated callback interfaces in one class, and the constructor's kind value
 * selects which branch a shared method runs, so each instance serves one role. apply reads
 * transport contexts from SQLite or normalises a value, b recomputes a two-ended selection after
 * one end moves, c builds components from a w_2 container, and e returns extractor arrays. Several
 * methods ignore kind and behave the same for every instance, such as d's point-in-bounds test and
 * run's scope tag.
 */
package app.dispatch2

import B2.o_2
import B2.s_2
import B2.v_2

import B5.f_2
import B5.u_2
import B5.w_2

import C.C_2

import H1.j_2

import Q.b0_2

import U.l
import U.m_2
import U.n_2

import V2.r_2

import Y0.G_2
import Y0.I_2

import Y2.h_2

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64

import com.google.android.gms.tasks.Task
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar

import f2.g_2
import f2.p_2

import h3.D_2

import io.github.jan.supabase.postgrest.PropertyConversionMethod
import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.util.HintUtils

import java.lang.reflect.Constructor
import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService

import k2.e_2
import k2.i_2

import app.ui5.t_2

import s5.d_2

import t5.E_2
import t5.Z_2

/**
 * kind is fixed at construction and is read only by the when blocks in invoke, apply, b, c and e;
 * an unmatched value falls to that method's else branch.
 */
class MultiDispatcher(val kind: Int) :
    o_2,
    C_2,
    f_2,
    v_2,
    ScopeCallback,
    G4.a,
    U.o_2,
    d_2,
    G_2,
    c4.f_2,
    PropertyConversionMethod,
    HintUtils.SentryHintFallback,
    g_2 {
    override fun invoke(property: t_2): String {
        return PropertyConversionMethod.a(property)
    }

    /**
     * Casts input to i_2 and reads javaClass, so a null or non-i_2 input throws; otherwise nothing
     * is returned or changed, whatever kind is.
     */
    override fun invoke(input: Any?) {
        val value = input as i_2
        when (kind) {
            21, 22, 23, 24, 25, 26, 27, 28 -> {
                value.javaClass
                return
            }

            else -> {
                value.javaClass
                return
            }
        }
    }

    /**
     * Returns -1 for any task, including null.
     */
    override fun D(task: Task<*>?): Any? {
        return -1
    }

    /**
     * Loads the extractor class by name at run time and returns its public no-argument
     * constructor; throws ClassNotFoundException when the class is absent, or ClassCastException
     * from asSubclass when it is not an s_2.
     */
    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    override fun a(): Constructor<out s_2> {
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
            .asSubclass(s_2::class.java)
            .getConstructor(*arrayOfNulls(0))
    }

    /**
     * Passes both arguments straight to HintUtils.c.
     */
    override fun accept(hint: Any?, clazz: Class<*>?) {
        HintUtils.c(hint, clazz)
    }

    override fun apply(input: Any?): Any? {
        when (kind) {
            11 -> {
                return input as r_2?
            }
            14 -> {
                val value = (input as Y2.a).b
                // Kind 14 maps the sentinel -9223372036854775807 in field b to 0 and passes any
                // other value through, so b = 500 returns 500.
                return if (value == -9223372036854775807L) 0L else value
            }
            15 -> {
                // Kind 15 joins contexts to events, so only contexts with at least one event come
                // back, each once because of distinct; the empty array means no bind parameters.
                val cursor: Cursor = (input as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>(),
                )
                // The finally closes the cursor whether the loop finishes or throws.
                try {
                    val arrayList = ArrayList<Any?>()
                    while (cursor.moveToNext()) {
                        val builder: Ea.a = V3.i_2.a()
                        // Columns are read by their position in the select list: 1 is
                        // backend_name, 2 is priority converted by f4.a.b, and 3 is extras.
                        builder.L(cursor.getString(1))
                        builder.t = f4.a.b(cursor.getInt(2))
                        val string = cursor.getString(3)
                        // Extras stored as Base64 text are decoded with flag 0; a null column
                        // stays null rather than becoming an empty array.
                        builder.s = if (string == null) null else Base64.decode(string, 0)
                        arrayList.add(builder.h())
                    }
                    // Returns an empty list when no rows match.
                    return arrayList
                } finally {
                    cursor.close()
                }
            }

            else -> return e_2(input as p_2?)
        }
    }

    override fun b(source: G4.o_2): m_2? {
        when (kind) {
            // Kind 9 builds a fresh selection from the endpoints info.a gives for info.b and
            // info.c, with the flag true only when source.g() returns 1.
            9 -> {
                val info = source.t as O4.f_2
                return m_2(
                    info.a(info.b),
                    info.a(info.c),
                    if (source.g() == 1) true else false,
                )
            }

            else -> {
                // Other kinds adjust the selection held in source.s; when there is none yet, one
                // is created from source and n_2.c.
                var result = source.s as m_2?
                if (result == null) {
                    result = u4.d_2.l(source, n_2.c)
                } else {
                    val info = source.t as O4.f_2
                    val isReverse = source.r
                    var previous: l = result.b
                    var start: l = result.a_2
                    val updated: l
                    val end: l
                    // When source.r is set, the start end a_2 moves and the old end is kept;
                    // otherwise end b moves and start is kept, and previous holds the old value of
                    // whichever end moved.
                    if (isReverse) {
                        updated = u4.d_2.m(source, info, start)
                        end = previous
                        previous = start
                        start = updated
                    } else {
                        updated = u4.d_2.m(source, info, previous)
                        end = updated
                    }
                    // If the moved end lands where it was, the old selection is returned
                    // unchanged.
                    if (updated == previous) return result
                    // The flag is true when g() is 1, or when g() is 3 and the start's b exceeds
                    // the end's; for example, start.b 8 and end.b 3 give true.
                    result = m_2(
                        start,
                        end,
                        if (source.g() == 1 || (source.g() == 3 && start.b > end.b)) true else false,
                    )
                    val layoutInfo = source.t as O4.f_2
                    val first = result.a_2
                    val firstId = first.c
                    val second = result.b
                    // Processing continues only for a collapsed selection (same c and same b, e.g.
                    // both at 5) or, across different c values, one running from 0 on the flagged
                    // end to the full text length on the other; any other shape is returned here.
                    if (firstId == second.c) {
                        if (first.b != second.b) {
                            return result
                        }
                    } else {
                        if ((if (result.c) first else second).b != 0) return result
                        val other = if (result.c) second else first
                        if ((layoutInfo.e as I_2).a_2.a_2.q.length != other.b) {
                            return result
                        }
                    }
                    val text = (layoutInfo.e as I_2).a_2.a_2.q
                    val previousSelection = source.s as m_2?
                    if (previousSelection == null || text.length == 0) return result
                    val currentText = (layoutInfo.e as I_2).a_2.a_2.q
                    val length = currentText.length
                    val reverse = source.r
                    val position = layoutInfo.b
                    val offset: Int
                    // At position 0 the offset comes from b0_2.q, and at the text end from b0_2.t;
                    // u4.d_2.u replaces the moved end while m_2.a keeps the other end, and the
                    // flag is fixed per case.
                    if (position == 0) {
                        offset = b0_2.q(0, currentText)
                        result = if (reverse) {
                            m_2.a(result, u4.d_2.u(result.a_2, layoutInfo, offset), null, true, 2)
                        } else {
                            m_2.a(result, null, u4.d_2.u(result.b, layoutInfo, offset), false, 1)
                        }
                    } else if (position == length) {
                        offset = b0_2.t(length, currentText)
                        result = if (reverse) {
                            m_2.a(result, u4.d_2.u(result.a_2, layoutInfo, offset), null, false, 2)
                        } else {
                            m_2.a(result, null, u4.d_2.u(result.b, layoutInfo, offset), true, 1)
                        }
                    } else {
                        var crossed = true
                        // Between the ends, crossed copies the previous selection's flag, and the
                        // offset uses b0_2.t when exactly one of reverse and crossed holds, else
                        // b0_2.q; reverse true with crossed false picks t.
                        if (previousSelection.c) {
                            crossed = true
                        } else {
                            crossed = false
                        }
                        offset = if (reverse xor crossed) b0_2.t(position, currentText) else b0_2.q(position, currentText)
                        result = if (reverse) {
                            m_2.a(result, u4.d_2.u(result.a_2, layoutInfo, offset), null, crossed, 2)
                        } else {
                            m_2.a(result, null, u4.d_2.u(result.b, layoutInfo, offset), crossed, 1)
                        }
                    }
                }
                return result
            }
        }
    }

    override fun c(container: w_2): Any? {
        when (kind) {
            3 -> {
                // Kind 3 returns the executor held in ExecutorsRegistrar.c, and the cast throws if
                // it is not a ScheduledExecutorService.
                val executor = ExecutorsRegistrar.c.get()
                return executor as ScheduledExecutorService
            }

            4 -> {
                // Kinds 4 and 7 pass the container to the matching registrar's factory.
                val transport = TransportRegistrar.c(container)
                return transport
            }

            7 -> {
                val firebaseInstallationsApi = FirebaseInstallationsRegistrar.a(container)
                return firebaseInstallationsApi
            }

            else -> {
                // The default branch collects the set of V5.a entries from the container and pairs
                // it with a shared V5.c_2.
                val set = container.l(u_2.a(V5.a::class.java))
                var instance = V5.c_2.b
                // The field is read again inside the lock so that two callers that both saw null
                // do not each create and store an instance.
                if (instance == null) {
                    synchronized(V5.c_2::class.java) {
                        instance = V5.c_2.b
                        if (instance == null) {
                            instance = V5.c_2(0)
                            V5.c_2.b = instance
                        }
                    }
                }
                val created = V5.b_2(set, instance)
                return created
            }
        }
    }

    /**
     * Returns true when the point from rect.a() lies inside bounds, with lower edges inclusive and
     * upper edges exclusive; with a_2 0 and c 10, a d value of 10 is outside.
     */
    override fun d(rect: w0.d_2, bounds: w0.d_2): Boolean {
        val point = rect.a()
        val inside: Boolean
        if (w0.c_2.d(point) >= bounds.a_2 && w0.c_2.d(point) < bounds.c &&
            w0.c_2.e(point) >= bounds.b && w0.c_2.e(point) < bounds.d
        ) {
            inside = true
        } else {
            inside = false
        }
        return inside
    }

    override fun e(): Array<s_2> {
        when (kind) {
            // Each call returns a new one-element array holding a fresh extractor, and kinds 5 and
            // 16 build theirs with no arguments.
            5 -> {
                val extractor = G2.d_2()
                return arrayOf<s_2>(extractor)
            }

            16 -> {
                val extractor = h3.c_2()
                return arrayOf<s_2>(extractor)
            }

            else -> {
                val parserFactory: j4.g_2 = h_2.e
                val adjuster = f2.s_2(0L)
                val emptyDefault: E_2 = t5.G_2.r
                val emptyItems: Z_2 = Z_2.u
                val readerFactory = j_2(0, emptyItems)
                // The default extractor gets h_2.e, an f2.s_2 adjuster starting at 0, and a j_2
                // built from Z_2.u.
                val extractor = D_2(1, 1, parserFactory, adjuster, readerFactory)
                return arrayOf<s_2>(extractor)
            }
        }
    }

    /**
     * Identity: returns value unchanged.
     */
    override fun f(value: Float): Float {
        return value
    }

    /**
     * Tags the scope with bootstrap_phase set to runBootstrap_threw each time it runs.
     */
    override fun run(scope: IScope) {
        scope.setTag("bootstrap_phase", "runBootstrap_threw")
    }
}
