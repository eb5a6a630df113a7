/*
 * Static helpers with no shared state. They include string concatenation, a key-by-key merge of
 * two L_2 values into a k0_2, and lookups that turn work network and state codes into names. Other
 * helpers are typed reads with fallbacks from K0_2 and s0_2 objects, an EXIF flash writer, and
 * code checks that throw NullPointerException on codes they do not accept. Each method stands
 * alone, and no call order is required.
 */
package work.util;

import A.f_2;

import B.z;

import D.K0_2;
import D.K_2;
import D.L_2;
import D.M0_2;
import D.V_2;
import D.X_2;
import D.c_2;
import D.e0_2;
import D.k0_2;
import D.s0_2;
import D.s_2;

import E.j_2;

import M8.d_2;

import O.b_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class PathUtil {
    public static String appendObject(String text, Object value) {
        // Appending through StringBuilder turns a null value into the text "null" instead of
        // failing.
        return new StringBuilder(text).append(value).toString();
    }

    public static String concatTwo(String left, String right) {
        return left + right;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends to the caller's builder, so the returned string includes whatever the builder
     * already held, and the builder stays changed.
     */
    public static String appendLongAndString(StringBuilder builder, long number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStringIntString(StringBuilder builder, String prefix, int value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Both null gives k0_2.Z. Otherwise the result starts from e0_2.e(right), or from e0_2.b()
     * when right is null, and every key of left is then written over it through mergeEntry. Keys
     * only in right come through from the starting value.
     */
    public static k0_2 mergeValues(L_2 left, L_2 right) {
        if (left == null && right == null) {
            return k0_2.Z;
        }

        e0_2 merged = right != null
                ? e0_2.e(right)
                : e0_2.b();
        if (left != null) {
            for (c_2 key : (Set<c_2>) left.A()) {
                mergeEntry(merged, right, left, key);
            }
        }

        return k0_2.a(merged);
    }

    public static void mergeEntry(e0_2 merged, L_2 right, L_2 left, c_2 key) {
        // Only this key is merged field by field, and only when left holds it; right is null when
        // only left was given. Any other key takes left's value whole.
        if (java.util.Objects.equals(key, X_2.q)) {
            b_2 leftHint = (b_2) left.S(key, null);
            b_2 rightHint = right != null ? (b_2) right.S(key, null) : null;
            K_2 type = left.j(key);
            // When only one side has a hint for this key, that hint is stored unchanged.
            b_2 valueToStore = leftHint != null ? leftHint : rightHint;
            // With both hints present, each field takes left's value unless it is null (or 0 for
            // category), in which case right's is used. For example, left (a1, null, 0) and right
            // (a2, b2, 5) give (a1, b2, 5).
            if (leftHint != null && rightHint != null) {
                O.a_2 importantFlags = leftHint.a;
                if (importantFlags == null) {
                    importantFlags = rightHint.a;
                }
                O.a_2 startFlags = leftHint.b;
                if (startFlags == null) {
                    startFlags = rightHint.b;
                }
                int category = leftHint.c;
                if (category == 0) {
                    category = rightHint.c;
                }
                valueToStore = new b_2(importantFlags, startFlags, category);
            }
            merged.f(key, type, valueToStore);
        } else {
            merged.f(key, left.j(key), left.L(key));
        }
    }

    /**
     * Codes 1 to 6 map to names; any other code returns the four-letter string "null", not a null
     * reference.
     */
    public static String networkTypeName(int type) {
        switch (type) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }

    /**
     * Same scheme as networkTypeName: codes 1 to 6 map to names and any other code gives the
     * string "null".
     */
    public static String workStateName(int state) {
        switch (state) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                return "null";
        }
    }

    public static boolean containsKey(s0_2 snapshot, c_2 key) {
        return snapshot.s().V(key);
    }

    public static void removeListener(s0_2 snapshot, f_2 listener) {
        snapshot.s().E(listener);
    }

    public static M0_2 getFactoryValue(K0_2 options) {
        return (M0_2) options.L(K0_2.A);
    }

    public static z getStyleValue(K0_2 options) {
        return (z) options.S(V_2.h, z.c);
    }

    public static K_2 getInfo(s0_2 snapshot, c_2 key) {
        return snapshot.s().j(key);
    }

    /**
     * Each typed getter passes its fallback (0 or Boolean.FALSE) to S and unboxes the result.
     */
    public static int getIntValueB(K0_2 options) {
        return (Integer) options.S(K0_2.B, 0);
    }

    public static Set getKeySet(s0_2 snapshot, c_2 key) {
        return snapshot.s().c(key);
    }

    public static int getIntValueW(K0_2 options) {
        return (Integer) options.S(K0_2.w, 0);
    }

    public static int getIntValueC(K0_2 options) {
        return (Integer) options.S(K0_2.C, 0);
    }

    public static boolean getBooleanValueZ(K0_2 options) {
        return (Boolean) options.S(K0_2.z, Boolean.FALSE);
    }

    public static boolean getBooleanValueY(K0_2 options) {
        return (Boolean) options.S(K0_2.y, Boolean.FALSE);
    }

    public static Set getAllKeys(s0_2 snapshot) {
        return snapshot.s().A();
    }

    public static void addFlashExif(s_2 flashState, j_2 exif) {
        int flashMode = flashState.n();
        // Mode 1 writes no tags at all.
        if (flashMode == 1) {
            return;
        }

        int flash;
        // The mode is first mapped through u.s_2.m. Results 1, 2 and 3 give Flash values 32, 0 and
        // 1; any other result is logged with the mode's name and writes nothing.
        switch (u.s_2.m(flashMode)) {
            case 1:
                flash = 32;
                break;
            case 2:
                flash = 0;
                break;
            case 3:
                flash = 1;
                break;
            default:
                d_2.A("ExifData",
                        "Unknown flash state: "
                                .concat(flashMode != 1 ? flashMode != 2 ? flashMode != 3 ? flashMode != 4 ? "null" : "FIRED" : "READY" : "NONE" : "UNKNOWN"));
                return;
        }

        ArrayList values = exif.a;
        // A fired flash is also recorded as light source 4 (flash).
        if ((flash & 1) == 1) {
            exif.c("LightSource", String.valueOf(4), values);
        }

        // Flash is written after LightSource, so for value 1 both tags land in values in that
        // order, while for 0 or 32 only Flash is written.
        exif.c("Flash", String.valueOf(flash), values);
    }

    public static Object getValue(s0_2 snapshot, c_2 key) {
        return snapshot.s().L(key);
    }

    public static Object getOrDefault(s0_2 snapshot, c_2 key, Object defaultValue) {
        return snapshot.s().S(key, defaultValue);
    }

    public static Object getOrCreate(s0_2 snapshot, c_2 key, K_2 valueFactory) {
        return snapshot.s().J(key, valueFactory);
    }

    public static final boolean isFinishedState(int state) {
        // In workStateName terms these are SUCCEEDED, FAILED and CANCELLED; RUNNING, ENQUEUED and
        // BLOCKED are not finished.
        return state == 3 || state == 4 || state == 6;
    }

    /**
     * Policy 1, 2 and 3 map to 0, 8 and 99; any other value hits `throw null`, which throws
     * NullPointerException.
     */
    public static int mapToFlags(int policy) {
        if (policy == 1) {
            return 0;
        } else if (policy == 2) {
            return 8;
        } else if (policy == 3) {
            return 99;
        } else {
            throw null;
        }
    }

    /**
     * Uses its own numbering: 4 and 5 are terminal and 1 to 3 are not, while any other value
     * throws NullPointerException through `throw null`.
     */
    public static boolean isTerminalState(int state) {
        switch (state) {
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return true;
            case 5:
                return true;
            default:
                throw null;
        }
    }

    /**
     * Returns valid modes 1 to 3 unchanged and throws NullPointerException for anything else, so
     * it works as a check rather than a conversion.
     */
    public static int normalizeMode(int mode) {
        switch (mode) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                throw null;
        }
    }

    /**
     * Same as normalizeMode, but only 1 and 2 pass.
     */
    public static int normalizeType(int type) {
        switch (type) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                throw null;
        }
    }

    /**
     * Only the object built from the last argument is returned; the earlier construction's result
     * is not kept.
     */
    public static K6.j_2 newPair(String first, String second) {
        new K6.j_2(first, true);
        return new K6.j_2(second, true);
    }

    public static K6.j_2 newTriple(String first, String second, String third) {
        new K6.j_2(first, true);
        new K6.j_2(second, true);
        return new K6.j_2(third, true);
    }

    /**
     * Returns the exception without throwing it; value.getClass() throws NullPointerException
     * first when value is null.
     */
    public static ClassCastException castFailure(Object value) {
        value.getClass();
        return new ClassCastException();
    }

    public static ClassCastException castFailureFromIterator(Iterator iterator) {
        // Consumes one element from the iterator, and throws NullPointerException if that element
        // is null.
        Object o = iterator.next();
        o.getClass();
        return new ClassCastException();
    }

    /**
     * Same as appendLongAndString with the builder as the last argument, so prior builder content
     * is included in the result.
     */
    public static String appendIntAndString(int number, String suffix, StringBuilder builder) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }
}
