package com.cybero.uhf.G3Lib.Enumeration;

/**
 * Read once (0) or until Stop (1).
 */
public enum eReadType {
    Single, Inventory;

    public int GetNum() {
        return ordinal();
    }

    /** The number, as it goes into a parameter string. */
    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
