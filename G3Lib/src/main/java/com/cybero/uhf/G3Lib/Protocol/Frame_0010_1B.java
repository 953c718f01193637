package com.cybero.uhf.G3Lib.Protocol;

/**
 * 6B lock state: RFID_Option.GetLock6B reads whether one byte of a 6B tag is locked.
 * Request as Frame_0010_1A.
 * Reply: one status byte (Frame_0010_13.DIC_RESPONSE_CODE), then, when it is 0, the state (1 byte:
 * 0 unlocked, 1 locked). Text: "0|Unlocked" or "0|Locked", else the status text.
 */
public class Frame_0010_1B extends BaseFrame {

    public Frame_0010_1B() {
    }

    /**
     * @param param "antMask|uid|addrHex", e.g. "1|E004010012345678|0"
     */
    public Frame_0010_1B(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x1B;
            this._Data = Frame_0010_1A.Build(param);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_1B(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        if (this._Data[0] != 0) {
            return Frame_0010_10.StatusText(Frame_0010_13.DIC_RESPONSE_CODE, this._Data[0]);
        }
        return this._Data[1] == 0 ? "0|Unlocked" : "0|Locked";
    }
}
