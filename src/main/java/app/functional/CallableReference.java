/*
 * Base for callable references whose identity is owner, name, signature and bound receiver. equals
 * and hashCode use these, and toString prefers the text of the computed reflected object.
 */
package app.functional;

import app.functional.b_2;
import mf.g_2;

public abstract class CallableReference extends b_2 implements g_2 {

    public CallableReference() {
    }

    public final g_2 reflectedKotlin() {
        return (g_2) super.getReflected();
    }

    @Override
    public final mf.b_2 getReflected() {
        return (g_2) super.getReflected();
    }


    @Override
    public final boolean equals(Object obj) {
        boolean z2 = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof CallableReference) {
            CallableReference callableReference = (CallableReference) obj;
            // Two references are equal only when owner, name and signature match and p0.a_2.d
            // accepts their bound receivers.
            if (!getOwner().equals(callableReference.getOwner())
                    || !getName().equals(callableReference.getName())
                    || !getSignature().equals(callableReference.getSignature())
                    || !p0.a_2.d(getBoundReceiver(), callableReference.getBoundReceiver())) {
                z2 = false;
            }
            return z2;
        }
        // Any other g_2 is compared with what compute returns, so a reference can equal the
        // reflected object it stands for.
        if (obj instanceof g_2) {
            return obj.equals(compute());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is (owner*31 + name)*31 + signature; with hashes 1, 2 and 3 that gives
        // (31+2)*31+3 = 1026. Leaving out the receiver still agrees with equals.
        return getSignature().hashCode() + ((getName().hashCode() + (getOwner().hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        mf.b_2 compute = compute();
        if (compute != this) {
            return compute.toString();
        }
        StringBuilder e2 = new StringBuilder("property ");
        e2.append(getName());
        e2.append(" (Kotlin reflection is not available)");
        return e2.toString();
    }

    public CallableReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 1 of flags matters: 1 or 3 pass true, and 0 or 2 pass false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }
}
