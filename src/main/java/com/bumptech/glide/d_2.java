package com.bumptech.glide;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

/** Merged kotlinx channel factory: a = Channel(capacity, overflow) with a defaults mask. */
public final class d_2 {
    private d_2() {
    }

    /** Bit 0 of mask: default capacity (rendezvous); bit 1: default overflow (suspend). */
    public static b8.c_2 a(int capacity, BufferOverflow overflow, int mask) {
        // A set bit overrides the argument given; for example a(5, DROP_OLDEST, 1) gives capacity
        // 0 with DROP_OLDEST.
        if ((mask & 1) != 0) {
            capacity = 0;
        }
        // A null overflow is treated as suspend too.
        if ((mask & 2) != 0 || overflow == null) {
            overflow = BufferOverflow.SUSPEND;
        }
        return new b8.c_2(ChannelKt.Channel(capacity, overflow, null));
    }
}
