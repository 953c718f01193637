package com.cybero.uhf.G3Lib.Enumeration;

/**
 * The lock actions of a 6C tag.
 */
public enum eLockType {
    Unlock, Lock, PermanentLock, PermanentUnlock;

    public int GetNum() {
        return ordinal();
    }
}
