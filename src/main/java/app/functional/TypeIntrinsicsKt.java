/*
 * Runtime cast checks. asList and asFunction either return the object unchanged or throw a
 * ClassCastException built by throwCastError, which first hands the exception to p0.a_2.p.
 */
package app.functional;

import java.util.List;

public final class TypeIntrinsicsKt {
    public static List asList(Object obj) {
        // An if_.a_2 that is not also an if_.c_2 is refused as a MutableList, even when it
        // implements List.
        if ((obj instanceof if_.a_2) && !(obj instanceof if_.c_2)) {
            throwCastError(obj, "kotlin.collections.MutableList");
            // Never reached, since throwCastError always throws; this line only stops the compiler
            // from requiring a return.
            throw null;
        }
        try {
            // null passes through as null; any other non-List fails this cast, and the exception
            // goes through p0.a_2.p before being rethrown.
            return (List) obj;
        } catch (ClassCastException e) {
            p0.a_2.p(e, TypeIntrinsicsKt.class.getName());
            throw e;
        }
    }

    public static Object asFunction(Object obj, int expectedArity) {
        int arity;
        // Only we.a_2 objects can pass. An hf.g_2 reports its own arity; otherwise the first gf
        // interface matched in this order sets 0 to 22, and no match gives -1.
        if (obj != null && (obj instanceof we.a_2)) {
            if (obj instanceof hf.g_2) {
                arity = ((hf.g_2) obj).getArity();
            } else if (obj instanceof gf.a_2) {
                arity = 0;
            } else if (obj instanceof gf.l_2) {
                arity = 1;
            } else if (obj instanceof gf.p_2) {
                arity = 2;
            } else if (obj instanceof gf.q_2) {
                arity = 3;
            } else if (obj instanceof gf.r_2) {
                arity = 4;
            } else if (obj instanceof gf.s_2) {
                arity = 5;
            } else if (obj instanceof gf.t_2) {
                arity = 6;
            } else if (obj instanceof gf.u_2) {
                arity = 7;
            } else if (obj instanceof gf.v_2) {
                arity = 8;
            } else if (obj instanceof gf.w_2) {
                arity = 9;
            } else if (obj instanceof gf.b_2) {
                arity = 10;
            } else if (obj instanceof gf.c_2) {
                arity = 11;
            } else if (obj instanceof gf.d_2) {
                arity = 12;
            } else if (obj instanceof gf.e_2) {
                arity = 13;
            } else if (obj instanceof gf.f_2) {
                arity = 14;
            } else if (obj instanceof gf.g_2) {
                arity = 15;
            } else if (obj instanceof gf.h_2) {
                arity = 16;
            } else if (obj instanceof gf.i_2) {
                arity = 17;
            } else if (obj instanceof gf.j_2) {
                arity = 18;
            } else if (obj instanceof gf.k_2) {
                arity = 19;
            } else if (obj instanceof gf.m_2) {
                arity = 20;
            } else if (obj instanceof gf.n_2) {
                arity = 21;
            } else if (obj instanceof gf.o_2) {
                arity = 22;
            } else {
                arity = -1;
            }
            // For example, a gf.p_2 object has arity 2, so expectedArity 2 returns it, while 3
            // throws "<class> cannot be cast to kotlin.jvm.functions.Function3".
            if (arity == expectedArity) {
                return obj;
            }
        }
        // Null is returned for any expected arity instead of failing.
        if (obj == null) {
            return null;
        }
        StringBuilder e2 = new StringBuilder("kotlin.jvm.functions.Function");
        e2.append(expectedArity);
        throwCastError(obj, e2.toString());
        throw null;
    }

    public static void throwCastError(Object obj, String str) {
        String name;
        // Null input gives the message "null cannot be cast to ..." rather than a
        // NullPointerException.
        if (obj == null) {
            name = "null";
        } else {
            name = obj.getClass().getName();
        }
        ClassCastException classCastException = new ClassCastException(name + " cannot be cast to " + str);
        p0.a_2.p(classCastException, TypeIntrinsicsKt.class.getName());
        throw classCastException;
    }
}
