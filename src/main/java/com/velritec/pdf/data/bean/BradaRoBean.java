/*
 * Immutable value describing one feature rule: its key, a count of free uses, whether login,
 * membership or a membership prompt is required, a permission list and an upload flag. The
 * constructor's bit mask overrides two of the arguments, and freeKey always equals key. equals,
 * hashCode and toString cover all eight fields in the same order.
 */
package com.velritec.pdf.data.bean;

import Q7.i;

import java.util.ArrayList;
import java.util.List;

public final class BradaRoBean {
    private final String freeKey;
    private final int freeTimes;
    private final String key;
    private final boolean needLogin;
    private final boolean needShowVip;
    private final boolean needVip;
    private final List<String> permissions;
    private final boolean uploadRegister;

    // Bit 0x20 of the mask selects an empty permission list; bit 0x40 sets uploadRegister.
    public BradaRoBean(String key, int freeTimes, boolean needLogin, boolean needVip, boolean needShowVip, ArrayList list, int mask) {
        // Example: mask 0x60 (96) gives an empty list and uploadRegister true; with bit 0x20
        // clear, the caller's list is kept as the same object.
        ArrayList permissions = (mask & 32) != 0 ? new ArrayList() : list;
        // No argument sets this flag; only bit 0x40 of the mask makes it true.
        boolean uploadRegister = (mask & 64) != 0;
        this.key = key;
        this.freeTimes = freeTimes;
        this.needLogin = needLogin;
        this.needVip = needVip;
        this.needShowVip = needShowVip;
        this.permissions = permissions;
        this.uploadRegister = uploadRegister;
        // Copied from key, so the two always match.
        this.freeKey = this.key;
    }

    public final String getFreeKey() {
        return this.freeKey;
    }

    public final int getFreeTimes() {
        return this.freeTimes;
    }

    public final String getKey() {
        return this.key;
    }

    public final boolean getNeedLogin() {
        return this.needLogin;
    }

    public final boolean getNeedShowVip() {
        return this.needShowVip;
    }

    public final boolean getNeedVip() {
        return this.needVip;
    }

    public final List<String> getPermissions() {
        return this.permissions;
    }

    public final boolean getUploadRegister() {
        return this.uploadRegister;
    }

    @Override
    public int hashCode() {
        // Calls key.hashCode directly, so key must be non-null here. 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false.
        int arNumber = this.key.hashCode();
        int arNumber2 = this.freeTimes;
        int arNumber3 = this.needLogin ? 1231 : 1237;
        int arNumber4 = this.needVip ? 1231 : 1237;
        int arNumber5 = this.needShowVip ? 1231 : 1237;
        int result = arNumber;
        int result2 = arNumber2;
        return (((((((((((((result * 31) + result2) * 31) + arNumber3) * 31) + arNumber4) * 31) + arNumber5) * 31) + this.permissions.hashCode()) * 31) + (this.uploadRegister ? 1231 : 1237)) * 31) + this.freeKey.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BradaRoBean)) {
            return false;
        }
        BradaRoBean bradaRoBean = (BradaRoBean) obj;
        return i.a(this.key, bradaRoBean.key) && this.freeTimes == bradaRoBean.freeTimes && this.needLogin == bradaRoBean.needLogin && this.needVip == bradaRoBean.needVip && this.needShowVip == bradaRoBean.needShowVip && i.a(this.permissions, bradaRoBean.permissions) && this.uploadRegister == bradaRoBean.uploadRegister && i.a(this.freeKey, bradaRoBean.freeKey);
    }

    @Override
    public String toString() {
        return "BradaRoBean(key=" + this.key + ", freeTimes=" + this.freeTimes + ", needLogin=" + this.needLogin + ", needVip=" + this.needVip + ", needShowVip=" + this.needShowVip + ", permissions=" + this.permissions + ", uploadRegister=" + this.uploadRegister + ", freeKey=" + this.freeKey + ')';
    }
}
