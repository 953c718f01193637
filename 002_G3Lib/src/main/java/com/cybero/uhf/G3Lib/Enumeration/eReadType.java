package com.cybero.uhf.G3Lib.Enumeration;

/**
 * Read once (0) or until Stop (1).
 */
public enum eReadType {
    Single(0), Inventory(1);

    private final int num;

    eReadType(int num) {
        this.num = num;
    }

    public int GetNum() {
        return num;
    }

    /** The number, as it goes into a parameter string. */
    @Override
    public String toString() {
        return String.valueOf(num);
    }
}
