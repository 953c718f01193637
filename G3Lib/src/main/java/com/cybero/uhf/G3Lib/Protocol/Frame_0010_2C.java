package com.cybero.uhf.G3Lib.Protocol;

/**
 * SetEPCBaseBandParam. Request: pairs of parameter id (1 speed, 2 Q value, 3 session, 4 search
 * flag; 1 byte) and value (1 byte); parameters left out keep their value.
 * Reply: one result byte (Frame_0010_22.DIC_RESPONSE_CODE).
 */
public class Frame_0010_2C extends BaseFrame {

    public Frame_0010_2C() {
    }

    /**
     * @param param "id,value&..", e.g. "1,255&2,0&3,1&4,3"
     */
    public Frame_0010_2C(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x2C;
            this._Data = Frame_0010_28.Pairs(param);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_2C(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return Frame_0010_22.DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
