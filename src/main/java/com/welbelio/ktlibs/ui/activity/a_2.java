/*
 * Keeps a sparse row of float coefficients keyed by variable ID, in parallel arrays e (ID), g
 * (value) and f (next slot), linked from h in ascending ID order. Fields i and j choose free
 * slots: while j is false slots are handed out one after another, and after the arrays fill up,
 * freed slots are reused or searched for. Capacity doubles when no slot is left. Inserting a
 * variable raises its t0 and calls variable.a(b). Removing one lowers t0 and, when asked, calls
 * variable.b(b). c.third, read as an f_2 array indexed by ID, maps stored IDs back to variables.
 */
package com.welbelio.ktlibs.ui.activity;

import app.error.ErrorTexts;

import app.callbacks.TaggedTaskHolder;
import work.util.PathUtil;

import java.util.Arrays;

public final class a_2 {
    // number of entries in the list
    public int a = 0;
    // current capacity of the slot arrays
    public int d = 8;
    // variable id held by each slot, -1 once its entry was removed
    public int[] e = new int[8];
    // index of the following slot in the list
    public int[] f = new int[8];
    // coefficient held by each slot
    public float[] g = new float[8];
    // first slot of the list, -1 when empty
    public int h = -1;
    // last slot handed out
    public int i = -1;
    // set once free slots have to be searched for
    public boolean j = false;
    /**
     * Passed to variable.a when an entry is linked and to variable.b when one is unlinked with
     * detach set.
     */
    public final b_2 b;
    /**
     * Its third field is read as an f_2 array indexed by variable ID by e, b and toString.
     */
    public final TaggedTaskHolder c;

    public a_2(b_2 system, TaggedTaskHolder cache) {
        b = system;
        this.c = cache;
    }

    /**
     * Adds value to the variable's coefficient and ignores any value within 0.001 of zero. If the
     * variable is present, the sum is stored, but a sum within tolerance is snapped to 0 and the
     * entry is unlinked. For example, 0.5 plus -0.4995 gives 0.0005, so the entry is removed and a
     * drops by one. If the variable is absent, a new entry is inserted in ID order.
     */
    public final void a(f_2 variable, float value, boolean detach) {
        if (!(value > -0.001F) || !(value < 0.001F)) {
            int current = this.h;
            b_2 system = b;
            if (current != -1) {
                int counter = 0;
                int previous = -1;
                // Walks are capped at a steps as well as stopping at -1.
                for (; current != -1 && counter < a; current = this.f[current], counter++) {
                    int slotId = this.e[current];
                    int variableId = variable.Y;
                    if (slotId == variableId) {
                        float[] values = this.g;
                        float sum = values[current] + value;
                        if (sum > -0.001F && sum < 0.001F) {
                            sum = 0.0F;
                        }
                        values[current] = sum;
                        if (sum == 0.0F) {
                            if (current == this.h) {
                                this.h = this.f[current];
                            } else {
                                int[] links = this.f;
                                links[previous] = links[current];
                            }
                            if (detach) {
                                variable.b(system);
                            }
                            if (j) {
                                this.i = current;
                            }
                            variable.t0--;
                            a--;
                            return;
                        }
                        return;
                    }
                    // Because the list is ascending, previous ends as the last slot with a smaller
                    // ID. With IDs 2, 5, 9, inserting 7 leaves previous on the slot of 5, and the
                    // new slot links to 9.
                    if (slotId < variableId) {
                        previous = current;
                    }
                }
                // In sequential mode the next slot is i+1. In search mode slot i is reused if its
                // ID is -1; otherwise slot is pushed past the end to force a search.
                int slot = this.i;
                int nextSlot = slot + 1;
                if (j) {
                    int[] slots = this.e;
                    if (slots[slot] != -1) {
                        slot = slots.length;
                    }
                } else {
                    slot = nextSlot;
                }
                int[] ids = this.e;
                // A scan for the first -1 ID runs only while there is room, that is when a <
                // length.
                if (slot >= ids.length && a < ids.length) {
                    int index = 0;
                    while (true) {
                        int[] allIds = this.e;
                        if (index >= allIds.length) {
                            break;
                        }
                        if (allIds[index] == -1) {
                            slot = index;
                            break;
                        }
                        index++;
                    }
                }
                int[] currentIds = this.e;
                // No free slot was found, so capacity doubles and the new entry takes the first
                // new index. From capacity 8, d becomes 16 and the slot is 8, with i set to 7 and
                // sequential mode restored.
                if (slot >= currentIds.length) {
                    slot = currentIds.length;
                    int newCapacity = d *= 2;
                    j = false;
                    this.i = slot - 1;
                    this.g = Arrays.copyOf(this.g, newCapacity);
                    this.e = Arrays.copyOf(this.e, d);
                    this.f = Arrays.copyOf(this.f, d);
                }
                this.e[slot] = variable.Y;
                this.g[slot] = value;
                if (previous != -1) {
                    int[] links = this.f;
                    links[slot] = links[previous];
                    links[previous] = slot;
                } else {
                    this.f[slot] = this.h;
                    this.h = slot;
                }
                variable.t0++;
                variable.a(system);
                a++;
                // i advances only in sequential mode. Once it reaches the array length, search
                // mode starts and i is clamped to the last index.
                if (!j) {
                    this.i++;
                }
                int last = this.i;
                int[] finalIds = this.e;
                if (last >= finalIds.length) {
                    j = true;
                    this.i = finalIds.length - 1;
                }
                return;
            }
            // On an empty list, slot 0 becomes the head directly.
            this.h = 0;
            this.g[0] = value;
            this.e[0] = variable.Y;
            this.f[0] = -1;
            variable.t0++;
            variable.a(system);
            a++;
            if (!j) {
                int last = ++this.i;
                int[] ids = this.e;
                if (last >= ids.length) {
                    j = true;
                    this.i = ids.length - 1;
                    return;
                }
            }
        }
    }

    /**
     * Calls variable.b(b) for each listed entry whose variable in c.third is non-null, then resets
     * head, count and allocation state. The arrays are not cleared, so the next insert starts
     * again at slot 0.
     */
    public final void b() {
        int current = this.h;
        int counter = 0;
        for (; current != -1 && counter < a; current = f[current], counter++) {
            f_2 variable = ((f_2[]) c.third)[e[current]];
            if (variable != null) {
                variable.b(b);
            }
        }
        this.h = -1;
        this.i = -1;
        j = false;
        a = 0;
    }

    /**
     * Linear lookup that returns 0 when the variable is absent.
     */
    public final float c(f_2 variable) {
        int current = this.h;
        int counter = 0;
        for (; current != -1 && counter < a; current = f[current], counter++) {
            if (e[current] == variable.Y) {
                return g[current];
            }
        }
        return 0.0F;
    }

    public final int d() {
        return a;
    }

    /**
     * Returns the entry at position index in ascending-ID order, or null when index is at least a.
     * Each call walks from the head.
     */
    public final f_2 e(int index) {
        int current = this.h;
        int counter = 0;
        for (; current != -1 && counter < a; current = f[current], counter++) {
            if (counter == index) {
                return ((f_2[]) c.third)[e[current]];
            }
        }
        return null;
    }

    /**
     * Since a and g never store exactly 0, a result of 0 means index is out of range.
     */
    public final float f(int index) {
        int current = this.h;
        int counter = 0;
        for (; current != -1 && counter < a; current = f[current], counter++) {
            if (counter == index) {
                return g[current];
            }
        }
        return 0.0F;
    }

    /**
     * Sets the coefficient outright, with no tolerance, so tiny nonzero values are kept. A value
     * of exactly 0 removes the entry through h with detach. Updating an existing entry does not
     * touch t0 or call variable.a.
     */
    public final void g(f_2 variable, float value) {
        if (value == 0.0F) {
            h(variable, true);
            return;
        }
        int current = this.h;
        b_2 system = b;
        if (current == -1) {
            this.h = 0;
            g[0] = value;
            this.e[0] = variable.Y;
            this.f[0] = -1;
            variable.t0++;
            variable.a(system);
            a++;
            if (!j) {
                int last = ++this.i;
                int[] ids = this.e;
                if (last >= ids.length) {
                    j = true;
                    this.i = ids.length - 1;
                    return;
                }
            }
        } else {
            int counter = 0;
            int previous = -1;
            for (; current != -1 && counter < a; current = this.f[current], counter++) {
                int slotId = this.e[current];
                int variableId = variable.Y;
                if (slotId == variableId) {
                    g[current] = value;
                    return;
                }
                if (slotId < variableId) {
                    previous = current;
                }
            }
            int slot = this.i;
            int nextSlot = slot + 1;
            if (j) {
                int[] slots = this.e;
                if (slots[slot] != -1) {
                    slot = slots.length;
                }
            } else {
                slot = nextSlot;
            }
            int[] ids = this.e;
            if (slot >= ids.length && a < ids.length) {
                int index = 0;
                while (true) {
                    int[] allIds = this.e;
                    if (index >= allIds.length) {
                        break;
                    }
                    if (allIds[index] == -1) {
                        slot = index;
                        break;
                    }
                    index++;
                }
            }
            int[] currentIds = this.e;
            if (slot >= currentIds.length) {
                slot = currentIds.length;
                int newCapacity = d *= 2;
                j = false;
                this.i = slot - 1;
                g = Arrays.copyOf(g, newCapacity);
                this.e = Arrays.copyOf(this.e, d);
                this.f = Arrays.copyOf(this.f, d);
            }
            this.e[slot] = variable.Y;
            g[slot] = value;
            if (previous != -1) {
                int[] links = this.f;
                links[slot] = links[previous];
                links[previous] = slot;
            } else {
                this.f[slot] = this.h;
                this.h = slot;
            }
            variable.t0++;
            variable.a(system);
            int count = ++a;
            if (!j) {
                this.i++;
            }
            int[] finalIds = this.e;
            // Unlike a, this also switches to search mode as soon as the count reaches capacity.
            if (count >= finalIds.length) {
                j = true;
            }
            if (this.i >= finalIds.length) {
                j = true;
                this.i = finalIds.length - 1;
            }
        }
    }

    /**
     * Unlinks the variable and sets its ID slot to -1 so the slot can be reused. In search mode
     * that slot is remembered in i for the next insert. Returns the removed coefficient, or 0 if
     * the variable was absent.
     */
    public final float h(f_2 variable, boolean detach) {
        int current = this.h;
        if (current != -1) {
            int counter = 0;
            int previous = -1;
            int next;
            for (; current != -1 && counter < a; current = next) {
                if (e[current] == variable.Y) {
                    if (current == this.h) {
                        this.h = this.f[current];
                    } else {
                        int[] links = this.f;
                        links[previous] = links[current];
                    }
                    if (detach) {
                        variable.b(b);
                    }
                    variable.t0--;
                    a--;
                    e[current] = -1;
                    if (j) {
                        this.i = current;
                    }
                    return g[current];
                }
                next = this.f[current];
                counter++;
                // previous trails current so the predecessor's link can skip a removed slot.
                previous = current;
            }
        }
        return 0.0F;
    }

    @Override
    public final String toString() {
        int current = this.h;
        String result = "";
        int counter = 0;
        for (; current != -1 && counter < a; current = f[current], counter++) {
            result = ErrorTexts.o(ErrorTexts.o(PathUtil.concatTwo(result, " -> ")).append(g[current]).append(" : ").toString()).append(((f_2[]) c.third)[e[current]])
                    .toString();
        }
        return result;
    }
}
