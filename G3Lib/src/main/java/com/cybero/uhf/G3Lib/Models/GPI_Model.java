package com.cybero.uhf.G3Lib.Models;

/**
 * A change of a GPI input reported by the reader.
 */
public class GPI_Model {
    /** The input, 1 to 4. */
    public int GpiIndex;
    /** 0 low, 1 high. */
    public int GpiState;
    /** 1 when the change started a triggered read, 0 when it stopped one, -1 otherwise. */
    public int StartOrStop = -1;

    public GPI_Model() {
    }
}
