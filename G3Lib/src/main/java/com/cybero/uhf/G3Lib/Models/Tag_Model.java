package com.cybero.uhf.G3Lib.Models;

/**
 * One tag read reported by the reader.
 */
public class Tag_Model {
    /** 0 for a good read. */
    public int _Result;
    /** "6C", "6B" or "GB". */
    public String _TagType = "";
    public String _EPC = "";
    public String _TID = "";
    public String _UserData = "";
    public String _TagetData = "";
    public int _TotalCount;
    public int _ANT1_COUNT;
    public int _ANT2_COUNT;
    public int _ANT3_COUNT;
    public int _ANT4_COUNT;
    public int _ANT5_COUNT;
    public int _ANT6_COUNT;
    public int _ANT7_COUNT;
    public int _ANT8_COUNT;
    public int _ANT9_COUNT;
    public int _ANT10_COUNT;
    public int _ANT11_COUNT;
    public int _ANT12_COUNT;
    public int _ANT13_COUNT;
    public int _ANT14_COUNT;
    public int _ANT15_COUNT;
    public int _ANT16_COUNT;
    public int _ANT17_COUNT;
    public int _ANT18_COUNT;
    public int _ANT19_COUNT;
    public int _ANT20_COUNT;
    public int _ANT21_COUNT;
    public int _ANT22_COUNT;
    public int _ANT23_COUNT;
    public int _ANT24_COUNT;
    /** The antenna number, 1 to 24. */
    public int _ANT_NUM;
    /** The sub-antenna number in hub mode, as decimal text. */
    public String _Bag = "";
    public int _RSSI;
    /** The frequency in kHz. */
    public long _Frequency;
    public int _Phase;
    /** The read time in milliseconds since the epoch. */
    public long _ReadTime;
    /** The connection that read the tag. */
    public String _ReaderName = "";

    public Tag_Model() {
    }
}
