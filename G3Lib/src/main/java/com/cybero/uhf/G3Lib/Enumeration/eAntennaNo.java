package com.cybero.uhf.G3Lib.Enumeration;

/**
 * Antennas as bits of the antenna mask: _n is 1 << (n - 1).
 */
public enum eAntennaNo {
    _1, _2, _3, _4, _5, _6, _7, _8, _9, _10, _11, _12, _13, _14, _15, _16, _17, _18, _19, _20, _21, _22, _23, _24;

    public int GetNum() {
        return 1 << ordinal();
    }
}
