package com.cybero.uhf.G3Lib.Enumeration;

/**
 * The 6C memory areas that a lock applies to.
 */
public enum eLockArea {
    DestroyPassword, AccessPassword, EPC, TID, UserData;

    public int GetNum() {
        return ordinal();
    }
}
