package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.Enumeration.eAntennaNo;
import com.cybero.uhf.G3Lib.Enumeration.eLockArea;
import com.cybero.uhf.G3Lib.Enumeration.eLockType;
import com.cybero.uhf.G3Lib.Enumeration.eReadType;
import com.cybero.uhf.G3Lib.Helper.Helper_Protocol;
import com.cybero.uhf.G3Lib.Helper.Helper_String;

/**
 * Static wrappers that encode tag read, write, lock and kill requests as '|'-separated strings for
 * CLReader. Every public method returns -1 when its input is rejected or any exception is thrown,
 * including a null argument or a non-numeric antenna field; otherwise it returns what
 * CLReader.GetReturnData yields. Within a field, optional parameters take the form "id,value" and
 * are chained with '&'.
 */
public class Tag6C {

    /**
     * 把旧的天线参数转换成新模块适用的参数
     *
     * @param oldParam 天线号|读取类型|其他参数
     * @return 转换后的参数,超出基本天线的部分以参数10追加
     */
    private static String ConvertToNewParam(String oldParam) {
        // Rewrites "antenna|readType|options" for the newer module. The first field may carry
        // extension bits above the base antenna numbers; they are stripped off here and sent
        // separately as option 10. Input with fewer than two '|' fields is not parsed at all and
        // only gets "|10,0000" appended.
        String newParam = "";
        int antNum = 0;
        String[] param = oldParam.split("\\|");
        if (param.length >= 2) {
            // A non-numeric first field throws NumberFormatException. Every caller catches it and
            // returns -1.
            antNum = Integer.valueOf(param[0]);
            // The checks run from the largest constant (_24) down to _9 so that a remainder left
            // by one subtraction can still be caught by a lower range and reduced again. Testing a
            // smaller constant first would leave such remainders unreduced, because each lower
            // check also has an upper bound.
            if (antNum >= eAntennaNo._24.GetNum()) {
                antNum = antNum - eAntennaNo._24.GetNum();
            }
            if (antNum >= eAntennaNo._23.GetNum() && antNum < eAntennaNo._24.GetNum()) {
                antNum = antNum - eAntennaNo._23.GetNum();
            }
            if (antNum >= eAntennaNo._22.GetNum() && antNum < eAntennaNo._23.GetNum()) {
                antNum = antNum - eAntennaNo._22.GetNum();
            }
            if (antNum >= eAntennaNo._21.GetNum() && antNum < eAntennaNo._22.GetNum()) {
                antNum = antNum - eAntennaNo._21.GetNum();
            }
            if (antNum >= eAntennaNo._20.GetNum() && antNum < eAntennaNo._21.GetNum()) {
                antNum = antNum - eAntennaNo._20.GetNum();
            }
            if (antNum >= eAntennaNo._19.GetNum() && antNum < eAntennaNo._20.GetNum()) {
                antNum = antNum - eAntennaNo._19.GetNum();
            }
            if (antNum >= eAntennaNo._18.GetNum() && antNum < eAntennaNo._19.GetNum()) {
                antNum = antNum - eAntennaNo._18.GetNum();
            }
            if (antNum >= eAntennaNo._17.GetNum() && antNum < eAntennaNo._18.GetNum()) {
                antNum = antNum - eAntennaNo._17.GetNum();
            }
            if (antNum >= eAntennaNo._16.GetNum() && antNum < eAntennaNo._17.GetNum()) {
                antNum = antNum - eAntennaNo._16.GetNum();
            }
            if (antNum >= eAntennaNo._15.GetNum() && antNum < eAntennaNo._16.GetNum()) {
                antNum = antNum - eAntennaNo._15.GetNum();
            }
            if (antNum >= eAntennaNo._14.GetNum() && antNum < eAntennaNo._15.GetNum()) {
                antNum = antNum - eAntennaNo._14.GetNum();
            }
            if (antNum >= eAntennaNo._13.GetNum() && antNum < eAntennaNo._14.GetNum()) {
                antNum = antNum - eAntennaNo._13.GetNum();
            }
            if (antNum >= eAntennaNo._12.GetNum() && antNum < eAntennaNo._13.GetNum()) {
                antNum = antNum - eAntennaNo._12.GetNum();
            }
            if (antNum >= eAntennaNo._11.GetNum() && antNum < eAntennaNo._12.GetNum()) {
                antNum = antNum - eAntennaNo._11.GetNum();
            }
            if (antNum >= eAntennaNo._10.GetNum() && antNum < eAntennaNo._11.GetNum()) {
                antNum = antNum - eAntennaNo._10.GetNum();
            }
            if (antNum >= eAntennaNo._9.GetNum() && antNum < eAntennaNo._10.GetNum()) {
                antNum = antNum - eAntennaNo._9.GetNum();
            }
            // antNum now holds only the base antenna number, which goes in the first field.
            newParam += antNum + "|";
            // The amount removed above, divided by 256, is the extension value sent as option 10
            // in four zero-padded hex digits. For example, if 512 was removed, exAntNum is 2 and
            // "10,0002" is appended. Integer division drops any part of the removed amount below
            // 256.
            int exAntNum = (Integer.valueOf(param[0]) - antNum) / 256;
            // Fields after the antenna are copied unchanged, including any '&'-chained option list
            // in the last field.
            for (int i = 1; i < param.length; i++) {
                newParam += param[i] + "|";
            }
            // Drops the separator that the loop added after the last field.
            newParam = Helper_String.trimEnd(newParam, '|');
            //exAntNum>0表示有扩展天线,以参数10追加
            if (exAntNum > 0) {
                //最后一段已是可选参数(含逗号)时用&连接,否则用|连接
                if (param[param.length - 1].contains(",")) {
                    newParam += "&10," + Helper_String.PadLeft(Integer.toHexString(exAntNum), 4, '0');
                } else {
                    newParam += "|10," + Helper_String.PadLeft(Integer.toHexString(exAntNum), 4, '0');
                }
            }
        } else {
            // The antenna field is not parsed here, so no extension bits are removed and option 10
            // is sent as zero.
            newParam = oldParam + "|10,0000";
        }
        return newParam;
    }

    /**
     * 单标签循环读取
     *
     * @param connID   连接ID
     * @param antNo    天线编号
     * @param readType EPC读取类型
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC(String connID, int antNo, eReadType readType) {
        // Sends only "antenna|readType"; ConvertToNewParam appends option 10.
        int rt = -1;
        try {
            String readParam = antNo + "|" + readType.GetNum();
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 单标签循环读取
     *
     * @param connID         连接ID
     * @param antNo          天线编号
     * @param readType       EPC读取类型
     * @param accessPassword 访问密码
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC(String connID, int antNo, eReadType readType, String accessPassword) {
        int rt = -1;
        try {
            String readParam = antNo + "|" + readType.GetNum();
            // With no other option present, the access password is option 5, placed directly after
            // the read type.
            readParam += "|5," + accessPassword.trim();
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 按EPC单标签循环读取
     *
     * @param connID   连接ID
     * @param antNo    天线编号
     * @param readType EPC读取类型
     * @param sEPC     EPC
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC_MatchEPC(String connID, int antNo, eReadType readType, String sEPC) {
        int rt = -1;
        try {
            String readParam = antNo + "|" + readType.GetNum() + "|";
            String kx_param_1 = "";
            //过滤bank区域
            kx_param_1 += "01";
            //过滤起始地址
            kx_param_1 += "0020";
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sEPC.trim().length() * 4));
            //过滤数据
            kx_param_1 += sEPC.trim();
            // The filter is bank (2 hex) + start bit address (4 hex) + bit length (2 hex) +
            // pattern. "0020" is bit 32, the first bit after the two header words of the EPC bank,
            // the same as word index 0 in the overloads that take matchWordStartIndex. Example:
            // "E2001234" is 8 hex chars, so 32 bits (0x20), giving "01" "0020" "20" "E2001234".
            // The bit length is cast to byte, so only its low 8 bits survive: up to 63 hex chars
            // (252 bits) encode directly, while 64 chars (256 bits) wrap to 0.
            readParam += "1," + kx_param_1;
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 按EPC单标签循环读取
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param readType           EPC读取类型
     * @param sEPC               EPC
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC_MatchEPC(String connID, int antNo, eReadType readType, String sEPC, int matchWordStartIndex) {
        int rt = -1;
        try {
            String readParam = antNo + "|" + readType.GetNum() + "|";
            String kx_param_1 = "";
            //过滤bank区域
            kx_param_1 += "01";
            //过滤起始地址
            kx_param_1 += Helper_Protocol.GetHexStringByUInt16((matchWordStartIndex + 2) * 16);
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sEPC.trim().length() * 4));
            //过滤数据
            kx_param_1 += sEPC.trim();
            // matchWordStartIndex counts from the start of the EPC data, so 2 words are added for
            // the header before converting to bits. Index 1 gives (1+2)*16 = 48, written as
            // 0x0030.
            readParam += "1," + kx_param_1;
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 按EPC单标签循环读取
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param readType           EPC读取类型
     * @param sEPC               EPC
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     * @param accessPassword     访问密码
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC_MatchEPC(String connID, int antNo, eReadType readType, String sEPC, int matchWordStartIndex, String accessPassword) {
        int rt = -1;
        try {
            String readParam = antNo + "|" + readType.GetNum() + "|";
            String kx_param_1 = "";
            //过滤bank区域
            kx_param_1 += "01";
            //过滤起始地址
            kx_param_1 += Helper_Protocol.GetHexStringByUInt16((matchWordStartIndex + 2) * 16);
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sEPC.trim().length() * 4));
            //过滤数据
            kx_param_1 += sEPC.trim();
            readParam += "1," + kx_param_1;
            // The filter already occupies the option field, so the password is chained after it as
            // option 5 with '&'.
            readParam += "&5," + accessPassword.trim();
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }


    /**
     * 按TID单标签循环读取
     *
     * @param connID   连接ID
     * @param antNo    天线编号
     * @param readType EPC读取类型
     * @param sTID     TID
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC_MatchTID(String connID, int antNo, eReadType readType, String sTID) {
        int rt = -1;
        try {
            String readParam = antNo + "|" + readType.GetNum() + "|";
            String kx_param_1 = "";
            //过滤bank区域
            kx_param_1 += "02";
            //过滤起始地址
            kx_param_1 += "0000";
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sTID.trim().length() * 4));
            //过滤数据
            kx_param_1 += sTID.trim();
            // The TID filter starts at bit 0 of bank 2 ("0000"). No header words are skipped,
            // unlike the EPC filter.
            readParam += "1," + kx_param_1;
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 按TID单标签循环读取
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param readType           EPC读取类型
     * @param sTID               TID
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC_MatchTID(String connID, int antNo, eReadType readType, String sTID, int matchWordStartIndex) {
        int rt = -1;
        try {
            String readParam = antNo + "|" + readType.GetNum() + "|";
            String kx_param_1 = "";
            //过滤bank区域
            kx_param_1 += "02";
            //过滤起始地址
            kx_param_1 += Helper_Protocol.GetHexStringByUInt16(matchWordStartIndex * 16);
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sTID.trim().length() * 4));
            //过滤数据
            kx_param_1 += sTID.trim();
            // For TID the word index is converted directly: index 2 gives 2*16 = 32, written as
            // 0x0020.
            readParam += "1," + kx_param_1;
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }


    /**
     * 按TID单标签循环读取
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param readType           EPC读取类型
     * @param sTID               TID
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     * @param accessPassword     访问密码
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC_MatchTID(String connID, int antNo, eReadType readType, String sTID, int matchWordStartIndex, String accessPassword) {
        int rt = -1;
        try {
            String readParam = antNo + "|" + readType.GetNum() + "|";
            String kx_param_1 = "";
            //过滤bank区域
            kx_param_1 += "02";
            //过滤起始地址
            kx_param_1 += Helper_Protocol.GetHexStringByUInt16(matchWordStartIndex * 16);
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sTID.trim().length() * 4));
            //过滤数据
            kx_param_1 += sTID.trim();
            readParam += "1," + kx_param_1;
            readParam += "&5," + accessPassword.trim();
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }


    /**
     * 单标签循环读取TID区域数据
     *
     * @param connID   连接ID
     * @param antNo    天线编号
     * @param readType EPC读取类型
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC_TID(String connID, int antNo, eReadType readType) {
        int rt = -1;
        try {
            // No filter is used, so only the TID read option follows the read type.
            String readParam = antNo + "|" + readType.GetNum();
            //读数据区域|起始地址|读字个数
            readParam += "|2,0006";
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 单标签循环读取TID区域数据
     *
     * @param connID         连接ID
     * @param antNo          天线编号
     * @param readType       EPC读取类型
     * @param accessPassword 访问密码
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC_TID(String connID, int antNo, eReadType readType, String accessPassword) {
        int rt = -1;
        try {
            String readParam = antNo + "|" + readType.GetNum();
            //读数据区域|起始地址|读字个数
            readParam += "|2,0006";
            // The TID read option occupies the option field, so the password is chained after it
            // with '&'.
            readParam += "&5," + accessPassword.trim();
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }


    /**
     * 按EPC单标签循环读取TID区域数据
     *
     * @param connID   连接ID
     * @param antNo    天线编号
     * @param readType EPC读取类型
     * @param sEPC     EPC
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC_TID_MatchEPC(String connID, int antNo, eReadType readType, String sEPC) {
        int rt = -1;
        try {
            String readParam = antNo + "|" + readType.GetNum() + "|";
            //读数据区域|起始地址|读字个数
            readParam += "2,0006&";
            String kx_param_1 = "";
            //过滤bank区域
            kx_param_1 += "01";
            //过滤起始地址
            kx_param_1 += "0020";
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sEPC.trim().length() * 4));
            //过滤数据
            kx_param_1 += sEPC.trim();
            // The TID read option comes first and ends in '&', so the filter follows in the same
            // field.
            readParam += "1," + kx_param_1;
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 按EPC单标签循环读取TID区域数据
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param readType           EPC读取类型
     * @param sEPC               EPC
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC_TID_MatchEPC(String connID, int antNo, eReadType readType, String sEPC, int matchWordStartIndex) {
        int rt = -1;
        try {
            String readParam = antNo + "|" + readType.GetNum() + "|";
            //读数据区域|起始地址|读字个数
            readParam += "2,0006&";
            String kx_param_1 = "";
            //过滤bank区域
            kx_param_1 += "01";
            //过滤起始地址
            kx_param_1 += Helper_Protocol.GetHexStringByUInt16((matchWordStartIndex + 2) * 16);
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sEPC.trim().length() * 4));
            //过滤数据
            kx_param_1 += sEPC.trim();
            readParam += "1," + kx_param_1;
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 按EPC单标签循环读取TID区域数据
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param readType           EPC读取类型
     * @param sEPC               EPC
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     * @param accessPassword     访问密码
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC_TID_MatchEPC(String connID, int antNo, eReadType readType, String sEPC, int matchWordStartIndex, String accessPassword) {
        int rt = -1;
        try {
            String readParam = antNo + "|" + readType.GetNum() + "|";
            //读数据区域|起始地址|读字个数
            readParam += "2,0006&";
            String kx_param_1 = "";
            //过滤bank区域
            kx_param_1 += "01";
            //过滤起始地址
            kx_param_1 += Helper_Protocol.GetHexStringByUInt16((matchWordStartIndex + 2) * 16);
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sEPC.trim().length() * 4));
            //过滤数据
            kx_param_1 += sEPC.trim();
            readParam += "1," + kx_param_1;
            readParam += "&5," + accessPassword.trim();
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }


    /**
     * 按TID单标签循环读取TID区域数据
     *
     * @param connID   连接ID
     * @param antNo    天线编号
     * @param readType EPC读取类型
     * @param sTID     TID
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC_TID_MatchTID(String connID, int antNo, eReadType readType, String sTID) {
        int rt = -1;
        try {
            String readParam = antNo + "|" + readType.GetNum() + "|";
            //读数据区域|起始地址|读字个数
            readParam += "2,0006&";
            String kx_param_1 = "";
            //过滤bank区域
            kx_param_1 += "02";
            //过滤起始地址
            kx_param_1 += "0000";
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sTID.trim().length() * 4));
            //过滤数据
            kx_param_1 += sTID.trim();
            readParam += "1," + kx_param_1;
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 按TID单标签循环读取TID区域数据
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param readType           EPC读取类型
     * @param sTID               TID
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC_TID_MatchTID(String connID, int antNo, eReadType readType, String sTID, int matchWordStartIndex) {
        int rt = -1;
        try {
            String readParam = antNo + "|" + readType.GetNum() + "|";
            //读数据区域|起始地址|读字个数
            readParam += "2,0006&";
            String kx_param_1 = "";
            //过滤bank区域
            kx_param_1 += "02";
            //过滤起始地址
            kx_param_1 += Helper_Protocol.GetHexStringByUInt16(matchWordStartIndex * 16);
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sTID.trim().length() * 4));
            //过滤数据
            kx_param_1 += sTID.trim();
            readParam += "1," + kx_param_1;
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 按TID单标签循环读取TID区域数据
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param readType           EPC读取类型
     * @param sTID               TID
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     * @param accessPassword     访问密码
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC_TID_MatchTID(String connID, int antNo, eReadType readType, String sTID, int matchWordStartIndex, String accessPassword) {
        int rt = -1;
        try {
            String readParam = antNo + "|" + readType.GetNum() + "|";
            //读数据区域|起始地址|读字个数
            readParam += "2,0006&";
            String kx_param_1 = "";
            //过滤bank区域
            kx_param_1 += "02";
            //过滤起始地址
            kx_param_1 += Helper_Protocol.GetHexStringByUInt16(matchWordStartIndex * 16);
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sTID.trim().length() * 4));
            //过滤数据
            kx_param_1 += sTID.trim();
            readParam += "1," + kx_param_1;
            readParam += "&5," + accessPassword.trim();
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 单标签循环读取USER区域数据
     *
     * @param connID    连接ID
     * @param antNo     天线编号
     * @param readType  EPC读取类型
     * @param readStart 数据区域开始位置 按字为单位
     * @param readLen   数据区域读取长度 按字为单位
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC_TID_UserData(String connID, int antNo, eReadType readType, int readStart, int readLen) {
        int rt = -1;
        try {
            // The USER read is option 3, chained after the TID read: start word as 4 hex digits
            // plus word count as 2 hex digits. For example, readStart 4 and readLen 8 give
            // "3,000408". readLen is cast to byte, so counts above 255 wrap (256 becomes 0).
            String readParam = antNo + "|" + readType.GetNum() + "|2,0006&";
            readParam += "3," + Helper_Protocol.GetHexStringByUInt16(readStart) + Helper_String.PrintHexString((byte) readLen);
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }


    /**
     * 单标签循环读取USER区域数据
     *
     * @param connID         连接ID
     * @param antNo          天线编号
     * @param readType       EPC读取类型
     * @param readStart      数据区域开始位置 按字为单位
     * @param readLen        数据区域读取长度 按字为单位
     * @param accessPassword 访问密码
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC_TID_UserData(String connID, int antNo, eReadType readType, int readStart, int readLen, String accessPassword) {
        int rt = -1;
        try {
            String readParam = antNo + "|" + readType.GetNum() + "|2,0006&";
            readParam += "3," + Helper_Protocol.GetHexStringByUInt16(readStart) + Helper_String.PrintHexString((byte) readLen);
            readParam += "&5," + accessPassword.trim();
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 按EPC单标签循环读取USER区域数据
     *
     * @param connID    连接ID
     * @param antNo     天线编号
     * @param readType  EPC读取类型
     * @param sEPC      EPC
     * @param readStart 数据区域开始位置 按字为单位
     * @param readLen   数据区域读取长度 按字为单位
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC_TID_UserData_MatchEPC(String connID, int antNo, eReadType readType, int readStart, int readLen, String sEPC) {
        int rt = -1;
        try {
            String readParam = antNo + "|" + readType.GetNum() + "|2,0006&";
            // The trailing '&' lets the filter option follow the USER read option.
            readParam += "3," + Helper_Protocol.GetHexStringByUInt16(readStart) + Helper_String.PrintHexString((byte) readLen) + "&";
            String kx_param_1 = "";
            //过滤bank区域
            kx_param_1 += "01";
            //过滤起始地址
            kx_param_1 += "0020";
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sEPC.trim().length() * 4));
            //过滤数据
            kx_param_1 += sEPC.trim();
            readParam += "1," + kx_param_1;
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 按EPC单标签循环读取USER区域数据
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param readType           EPC读取类型
     * @param sEPC               EPC
     * @param readStart          数据区域开始位置 按字为单位
     * @param readLen            数据区域读取长度 按字为单位
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC_TID_UserData_MatchEPC(String connID, int antNo, eReadType readType, int readStart, int readLen, String sEPC, int matchWordStartIndex) {
        int rt = -1;
        try {
            String readParam = antNo + "|" + readType.GetNum() + "|2,0006&";
            readParam += "3," + Helper_Protocol.GetHexStringByUInt16(readStart) + Helper_String.PrintHexString((byte) readLen) + "&";
            String kx_param_1 = "";
            //过滤bank区域
            kx_param_1 += "01";
            //过滤起始地址
            kx_param_1 += Helper_Protocol.GetHexStringByUInt16((matchWordStartIndex + 2) * 16);
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sEPC.trim().length() * 4));
            //过滤数据
            kx_param_1 += sEPC.trim();
            readParam += "1," + kx_param_1;
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 按EPC单标签循环读取USER区域数据
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param readType           EPC读取类型
     * @param sEPC               EPC
     * @param readStart          数据区域开始位置 按字为单位
     * @param readLen            数据区域读取长度 按字为单位
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     * @param accessPassword     访问密码
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC_TID_UserData_MatchEPC(String connID, int antNo, eReadType readType, int readStart, int readLen, String sEPC, int matchWordStartIndex, String accessPassword) {
        int rt = -1;
        try {
            String readParam = antNo + "|" + readType.GetNum() + "|2,0006&";
            readParam += "3," + Helper_Protocol.GetHexStringByUInt16(readStart) + Helper_String.PrintHexString((byte) readLen) + "&";
            String kx_param_1 = "";
            //过滤bank区域
            kx_param_1 += "01";
            //过滤起始地址
            kx_param_1 += Helper_Protocol.GetHexStringByUInt16((matchWordStartIndex + 2) * 16);
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sEPC.trim().length() * 4));
            //过滤数据
            kx_param_1 += sEPC.trim();
            readParam += "1," + kx_param_1;
            readParam += "&5," + accessPassword.trim();
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 按TID单标签循环读取USER区域数据
     *
     * @param connID    连接ID
     * @param antNo     天线编号
     * @param readType  EPC读取类型
     * @param sTID      TID
     * @param readStart 数据区域开始位置 按字为单位
     * @param readLen   数据区域读取长度 按字为单位
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC_TID_UserData_MatchTID(String connID, int antNo, eReadType readType, int readStart, int readLen, String sTID) {
        int rt = -1;
        try {
            String readParam = antNo + "|" + readType.GetNum() + "|2,0006&";
            readParam += "3," + Helper_Protocol.GetHexStringByUInt16(readStart) + Helper_String.PrintHexString((byte) readLen) + "&";
            String kx_param_1 = "";
            //过滤bank区域
            kx_param_1 += "02";
            //过滤起始地址
            kx_param_1 += "0000";
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sTID.trim().length() * 4));
            //过滤数据
            kx_param_1 += sTID.trim();
            readParam += "1," + kx_param_1;
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 按TID单标签循环读取USER区域数据
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param readType           EPC读取类型
     * @param sTID               TID
     * @param readStart          数据区域开始位置 按字为单位
     * @param readLen            数据区域读取长度 按字为单位
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC_TID_UserData_MatchTID(String connID, int antNo, eReadType readType, int readStart, int readLen, String sTID, int matchWordStartIndex) {
        int rt = -1;
        try {
            String readParam = antNo + "|" + readType.GetNum() + "|2,0006&";
            readParam += "3," + Helper_Protocol.GetHexStringByUInt16(readStart) + Helper_String.PrintHexString((byte) readLen) + "&";
            String kx_param_1 = "";
            //过滤bank区域
            kx_param_1 += "02";
            //过滤起始地址
            kx_param_1 += Helper_Protocol.GetHexStringByUInt16(matchWordStartIndex * 16);
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sTID.trim().length() * 4));
            //过滤数据
            kx_param_1 += sTID.trim();
            readParam += "1," + kx_param_1;
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 按TID单标签循环读取USER区域数据
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param readType           EPC读取类型
     * @param sTID               TID
     * @param readStart          数据区域开始位置 按字为单位
     * @param readLen            数据区域读取长度 按字为单位
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     * @param accessPassword     访问密码
     * @return 读取结果,异常时返回-1
     */
    public static int GetEPC_TID_UserData_MatchTID(String connID, int antNo, eReadType readType, int readStart, int readLen, String sTID, int matchWordStartIndex, String accessPassword) {
        int rt = -1;
        try {
            String readParam = antNo + "|" + readType.GetNum() + "|2,0006&";
            readParam += "3," + Helper_Protocol.GetHexStringByUInt16(readStart) + Helper_String.PrintHexString((byte) readLen) + "&";
            String kx_param_1 = "";
            //过滤bank区域
            kx_param_1 += "02";
            //过滤起始地址
            kx_param_1 += Helper_Protocol.GetHexStringByUInt16(matchWordStartIndex * 16);
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sTID.trim().length() * 4));
            //过滤数据
            kx_param_1 += sTID.trim();
            readParam += "1," + kx_param_1;
            readParam += "&5," + accessPassword.trim();
            String rtStr = CLReader.Read_EPC(connID, ConvertToNewParam(readParam));
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }


    /**
     * 单个标签写数据
     *
     * @param connID     连接ID
     * @param antNo      天线编号
     * @param sWriteData 要写入的数据
     */
    public static int WriteEPC(String connID, int antNo, String sWriteData) {
        // Empty data sends nothing and returns -1. Null data throws inside the try and also
        // returns -1.
        int rt = -1;
        try {
            //要写入的数据
            if (sWriteData.length() > 0) {
                //天线
                String param = "";
                //指定天线组合只使用一根天线
                param += antNo + "|";
                //数据区
                param += "1|";
                //写入的起始地址
                param += "0001|";
                sWriteData = sWriteData.replace(" ", "");
                // iLen is the data length in 16-bit words, rounded up: 24 hex chars give 6, 25
                // give 7.
                int iLen = 0;
                //字长度
                if (sWriteData.length() % 4 == 0) {
                    iLen = sWriteData.length() / 4;
                } else {
                    iLen = (sWriteData.length() / 4) + 1;
                }
                //以下为给数据补PC
                //PC中的EPC长度字段从第11位开始 长度<<11
                int i_PC = (iLen << 11);
                //转成16进制字符串
                String s_PC = Helper_String.PadLeft(Integer.toHexString(i_PC), 4, '0');
                //末尾补0到整字
                String s_EPC = Helper_String.PadRight(s_PC + sWriteData, (iLen + 1) * 4, '0');
                // Writing starts at word 1, so the PC word and the EPC go out in one write.
                // Example: "E2001" is 5 hex chars, so 2 words; the PC is 2<<11 = 0x1000 and the
                // data sent is "1000E2001000". From 32 words up, iLen<<11 needs more than four hex
                // digits (32<<11 = 0x10000).
                param += s_EPC;
                String rtStr = CLReader.WriteEPC(connID, param);
                rt = CLReader.GetReturnData(rtStr);
            }
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 按EPC写数据
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param sWriteData         要写入的数据
     * @param sMatchData         要匹配的数据
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     */
    public static int WriteEPC_MatchEPC(String connID, int antNo, String sWriteData, String sMatchData, int matchWordStartIndex) {
        int rt = -1;
        try {
            //要写入的数据
            if (sWriteData.length() > 0) {
                sWriteData = sWriteData.replace(" ", "");
                //天线
                String param = "";
                //指定天线组合只使用一根天线
                param += antNo + "|";
                //数据区
                param += "1|";
                //写入的起始地址
                param += "0001|";
                int iLen = 0;
                //字长度
                if (sWriteData.length() % 4 == 0) {
                    iLen = sWriteData.length() / 4;
                } else {
                    iLen = (sWriteData.length() / 4) + 1;
                }
                //以下为给数据补PC
                //PC中的EPC长度字段从第11位开始 长度<<11
                int i_PC = (iLen << 11);
                //转成16进制字符串
                String s_PC = Helper_String.PadLeft(Integer.toHexString(i_PC), 4, '0');
                //末尾补0到整字
                String s_EPC = Helper_String.PadRight(s_PC + sWriteData, (iLen + 1) * 4, '0');
                // The options follow the data after '|'. The EPC filter uses the same encoding as
                // in the read methods, including the 2-word header offset.
                param += s_EPC + "|";
                String kx_param_1 = "";
                //过滤bank区域
                kx_param_1 += "01";
                //过滤起始地址
                kx_param_1 += Helper_Protocol.GetHexStringByUInt16((matchWordStartIndex + 2) * 16);
                //过滤数据长度
                kx_param_1 += Helper_String.PrintHexString((byte) (sMatchData.trim().length() * 4));
                //过滤数据
                kx_param_1 += sMatchData.trim();
                param += "1," + kx_param_1;
                String rtStr = CLReader.WriteEPC(connID, param);
                rt = CLReader.GetReturnData(rtStr);
            }
        } catch (Exception ex) {
        }
        return rt;
    }


    /**
     * 按EPC写数据
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param sWriteData         要写入的数据
     * @param sMatchData         要匹配的数据
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     * @param accessPassword     访问密码
     */
    public static int WriteEPC_MatchEPC(String connID, int antNo, String sWriteData, String sMatchData, int matchWordStartIndex, String accessPassword) {
        int rt = -1;
        try {
            //要写入的数据
            if (sWriteData.length() > 0) {
                sWriteData = sWriteData.replace(" ", "");
                //天线
                String param = "";
                //指定天线组合只使用一根天线
                param += antNo + "|";
                //数据区
                param += "1|";
                //写入的起始地址
                param += "0001|";
                int iLen = 0;
                //字长度
                if (sWriteData.length() % 4 == 0) {
                    iLen = sWriteData.length() / 4;
                } else {
                    iLen = (sWriteData.length() / 4) + 1;
                }
                //以下为给数据补PC
                //PC中的EPC长度字段从第11位开始 长度<<11
                int i_PC = (iLen << 11);
                //转成16进制字符串
                String s_PC = Helper_String.PadLeft(Integer.toHexString(i_PC), 4, '0');
                //末尾补0到整字
                String s_EPC = Helper_String.PadRight(s_PC + sWriteData, (iLen + 1) * 4, '0');
                param += s_EPC + "|";
                String kx_param_1 = "";
                //过滤bank区域
                kx_param_1 += "01";
                //过滤起始地址
                kx_param_1 += Helper_Protocol.GetHexStringByUInt16((matchWordStartIndex + 2) * 16);
                //过滤数据长度
                kx_param_1 += Helper_String.PrintHexString((byte) (sMatchData.trim().length() * 4));
                //过滤数据
                kx_param_1 += sMatchData.trim();
                // The trailing '&' lets the password follow the filter.
                param += "1," + kx_param_1 + "&";
                // The write command takes the access password as option 2.
                param += "2," + accessPassword.trim();
                String rtStr = CLReader.WriteEPC(connID, param);
                rt = CLReader.GetReturnData(rtStr);
            }
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 按TID写数据
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param sWriteData         要写入的数据
     * @param sMatchData         要匹配的数据
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     */
    public static int WriteEPC_MatchTID(String connID, int antNo, String sWriteData, String sMatchData, int matchWordStartIndex) {
        int rt = -1;
        try {
            if (sWriteData.length() > 0) {
                sWriteData = sWriteData.replace(" ", "");
                String param = "";
                //指定天线组合只使用一根天线
                param += antNo + "|";
                //数据区
                param += "1|";
                //写入的起始地址
                param += "0001|";
                int iLen = 0;
                //字长度
                if (sWriteData.length() % 4 == 0) {
                    iLen = sWriteData.length() / 4;
                } else {
                    iLen = (sWriteData.length() / 4) + 1;
                }
                //以下为给数据补PC
                //PC中的EPC长度字段从第11位开始 长度<<11
                int i_PC = (iLen << 11);
                //转成16进制字符串
                String s_PC = Helper_String.PadLeft(Integer.toHexString(i_PC), 4, '0');
                //末尾补0到整字
                String s_EPC = Helper_String.PadRight(s_PC + sWriteData, (iLen + 1) * 4, '0');
                // Same PC-prefixed EPC as WriteEPC; only the filter differs.
                param += s_EPC + "|";
                String kx_param_1 = "";
                //过滤bank区域 TID
                kx_param_1 += "02";
                //过滤起始地址
                kx_param_1 += Helper_Protocol.GetHexStringByUInt16(matchWordStartIndex * 16);
                //过滤数据长度
                kx_param_1 += Helper_String.PrintHexString((byte) (sMatchData.trim().length() * 4));
                //过滤数据
                kx_param_1 += sMatchData.trim();
                // The TID filter uses the word index with no header offset.
                param += "1," + kx_param_1;
                String rtStr = CLReader.WriteEPC(connID, param);
                rt = CLReader.GetReturnData(rtStr);
            }
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 按TID写数据
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param sWriteData         要写入的数据
     * @param sMatchData         要匹配的数据
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     * @param accessPassword     访问密码
     */
    public static int WriteEPC_MatchTID(String connID, int antNo, String sWriteData, String sMatchData, int matchWordStartIndex, String accessPassword) {
        int rt = -1;
        try {
            if (sWriteData.length() > 0) {
                sWriteData = sWriteData.replace(" ", "");
                String param = "";
                //指定天线组合只使用一根天线
                param += antNo + "|";
                //数据区
                param += "1|";
                //写入的起始地址
                param += "0001|";
                int iLen = 0;
                //字长度
                if (sWriteData.length() % 4 == 0) {
                    iLen = sWriteData.length() / 4;
                } else {
                    iLen = (sWriteData.length() / 4) + 1;
                }
                //以下为给数据补PC
                //PC中的EPC长度字段从第11位开始 长度<<11
                int i_PC = (iLen << 11);
                //转成16进制字符串
                String s_PC = Helper_String.PadLeft(Integer.toHexString(i_PC), 4, '0');
                //末尾补0到整字
                String s_EPC = Helper_String.PadRight(s_PC + sWriteData, (iLen + 1) * 4, '0');
                param += s_EPC + "|";
                String kx_param_1 = "";
                //过滤bank区域 TID
                kx_param_1 += "02";
                //过滤起始地址
                kx_param_1 += Helper_Protocol.GetHexStringByUInt16(matchWordStartIndex * 16);
                //过滤数据长度
                kx_param_1 += Helper_String.PrintHexString((byte) (sMatchData.trim().length() * 4));
                //过滤数据
                kx_param_1 += sMatchData.trim();
                param += "1," + kx_param_1 + "&";
                param += "2," + accessPassword.trim();
                String rtStr = CLReader.WriteEPC(connID, param);
                rt = CLReader.GetReturnData(rtStr);
            }
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 填充n位0
     *
     * @param len 填充长度
     * @return 由len个"0"组成的字符串
     */
    private static String GetZeroStr(int len) {
        // A zero or negative length yields an empty string, so no leading zeros are written.
        if (len <= 0) {
            return "";
        }
        String str = "";
        for (int i = 0; i < len; i++) {
            str += "0";
        }
        return str;
    }

    /**
     * 写USER数据
     *
     * @param connID     连接ID
     * @param antNo      天线编号
     * @param sWriteData 要写入的数据
     * @param offset     写入数据的偏移量
     */
    public static int WriteUserData(String connID, int antNo, String sWriteData, int offset) {
        // The start address field stays 0000. The offset takes effect by writing that many '0' hex
        // characters ahead of the data, so offset 4 puts the data at word 1 and overwrites word 0
        // with zeros. An offset that is not a multiple of 4 moves the data by part of a word.
        int rt = -1;
        try {
            //要写入的数据
            if (sWriteData.length() > 0) {
                //天线组合 定义要使用的天线
                String param = "";
                //指定天线组合只使用一根天线
                param += antNo + "|";
                //数据区
                param += "3|";
                //写入的起始地址word偏移量和要写入的数据 如不需偏移则全赋零如0000
                param += "0000|";
                int iLen = 0;
                //字长度
                if (sWriteData.length() % 4 == 0) {
                    iLen = sWriteData.length() / 4;
                } else {
                    iLen = (sWriteData.length() / 4) + 1;
                }
                // Pads the trimmed data with zeros to whole words: "ABCDE" becomes "ABCDE000".
                String s_UserData = Helper_String.PadRight(sWriteData.trim(), (iLen) * 4, '0');
                //偏移补0后接写入数据
                param += GetZeroStr(offset) + s_UserData;
                String rtStr = CLReader.WriteEPC(connID, param);
                rt = CLReader.GetReturnData(rtStr);
            }
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 按EPC写USER数据
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param sWriteData         要写入的数据
     * @param offset             写入数据的偏移量
     * @param sMatchData         要匹配的数据
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     */
    public static int WriteUserData_MatchEPC(String connID, int antNo, String sWriteData, int offset, String sMatchData, int matchWordStartIndex) {
        int rt = -1;
        try {
            //要写入的数据
            if (sWriteData.length() > 0) {
                String param = "";
                //指定天线组合只使用一根天线
                param += antNo + "|";
                //数据区
                param += "3|";
                //写入的起始地址
                param += "0000|";
                int iLen = 0;
                //字长度
                if (sWriteData.length() % 4 == 0) {
                    iLen = sWriteData.length() / 4;
                } else {
                    iLen = (sWriteData.length() / 4) + 1;
                }
                String s_UserData = Helper_String.PadRight(sWriteData.trim(), (iLen) * 4, '0');
                //偏移补0后接写入数据
                param += GetZeroStr(offset) + s_UserData + "|";

                String kx_param_1 = "";
                //过滤bank区域
                kx_param_1 += "01";
                //过滤起始地址
                kx_param_1 += Helper_Protocol.GetHexStringByUInt16((matchWordStartIndex + 2) * 16);
                //过滤数据长度
                kx_param_1 += Helper_String.PrintHexString((byte) (sMatchData.trim().length() * 4));
                //过滤数据
                kx_param_1 += sMatchData.trim();
                param += "1," + kx_param_1;
                String rtStr = CLReader.WriteEPC(connID, param);
                rt = CLReader.GetReturnData(rtStr);
            }
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 按EPC写USER数据
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param sWriteData         要写入的数据
     * @param offset             写入数据的偏移量
     * @param sMatchData         要匹配的数据
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     * @param accessPassword     访问密码
     */
    public static int WriteUserData_MatchEPC(String connID, int antNo, String sWriteData, int offset, String sMatchData, int matchWordStartIndex, String accessPassword) {
        int rt = -1;
        try {
            //要写入的数据
            if (sWriteData.length() > 0) {
                String param = "";
                //指定天线组合只使用一根天线
                param += antNo + "|";
                //数据区
                param += "3|";
                //写入的起始地址
                param += "0000|";
                int iLen = 0;
                //字长度
                if (sWriteData.length() % 4 == 0) {
                    iLen = sWriteData.length() / 4;
                } else {
                    iLen = (sWriteData.length() / 4) + 1;
                }
                String s_UserData = Helper_String.PadRight(sWriteData.trim(), (iLen) * 4, '0');
                //偏移补0后接写入数据
                param += GetZeroStr(offset) + s_UserData + "|";

                String kx_param_1 = "";
                //过滤bank区域
                kx_param_1 += "01";
                //过滤起始地址
                kx_param_1 += Helper_Protocol.GetHexStringByUInt16((matchWordStartIndex + 2) * 16);
                //过滤数据长度
                kx_param_1 += Helper_String.PrintHexString((byte) (sMatchData.trim().length() * 4));
                //过滤数据
                kx_param_1 += sMatchData.trim();
                param += "1," + kx_param_1;
                // In this write the password is chained after the filter as option 2.
                param += "&2," + accessPassword.trim();
                String rtStr = CLReader.WriteEPC(connID, param);
                rt = CLReader.GetReturnData(rtStr);
            }
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 按TID写USER数据
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param sWriteData         要写入的数据
     * @param offset             写入数据的偏移量
     * @param sMatchData         要匹配的数据
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     */
    public static int WriteUserData_MatchTID(String connID, int antNo, String sWriteData, int offset, String sMatchData, int matchWordStartIndex) {
        int rt = -1;
        try {
            //要写入的数据
            if (sWriteData.length() > 0) {
                String param = "";
                //指定天线组合只使用一根天线
                param += antNo + "|";
                //数据区
                param += "3|";
                //写入的起始地址
                param += "0000|";
                int iLen = 0;
                //字长度
                if (sWriteData.length() % 4 == 0) {
                    iLen = sWriteData.length() / 4;
                } else {
                    iLen = (sWriteData.length() / 4) + 1;
                }
                String s_UserData = Helper_String.PadRight(sWriteData.trim(), (iLen) * 4, '0');
                //偏移补0后接写入数据
                param += GetZeroStr(offset) + s_UserData + "|";

                String kx_param_1 = "";
                //过滤bank区域 TID
                kx_param_1 += "02";
                //过滤起始地址
                kx_param_1 += Helper_Protocol.GetHexStringByUInt16(matchWordStartIndex * 16);
                //过滤数据长度
                kx_param_1 += Helper_String.PrintHexString((byte) (sMatchData.trim().length() * 4));
                //过滤数据
                kx_param_1 += sMatchData.trim();
                param += "1," + kx_param_1;
                String rtStr = CLReader.WriteEPC(connID, param);
                rt = CLReader.GetReturnData(rtStr);
            }
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 按TID写USER数据
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param sWriteData         要写入的数据
     * @param offset             写入数据的偏移量
     * @param sMatchData         要匹配的数据
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     * @param accessPassword     访问密码
     */
    public static int WriteUserData_MatchTID(String connID, int antNo, String sWriteData, int offset, String sMatchData, int matchWordStartIndex, String accessPassword) {
        int rt = -1;
        try {
            //要写入的数据
            if (sWriteData.length() > 0) {
                String param = "";
                //指定天线组合只使用一根天线
                param += antNo + "|";
                //数据区
                param += "3|";
                //写入的起始地址
                param += "0000|";
                int iLen = 0;
                //字长度
                if (sWriteData.length() % 4 == 0) {
                    iLen = sWriteData.length() / 4;
                } else {
                    iLen = (sWriteData.length() / 4) + 1;
                }
                String s_UserData = Helper_String.PadRight(sWriteData.trim(), (iLen) * 4, '0');
                //偏移补0后接写入数据
                param += GetZeroStr(offset) + s_UserData + "|";

                String kx_param_1 = "";
                //过滤bank区域 TID
                kx_param_1 += "02";
                //过滤起始地址
                kx_param_1 += Helper_Protocol.GetHexStringByUInt16(matchWordStartIndex * 16);
                //过滤数据长度
                kx_param_1 += Helper_String.PrintHexString((byte) (sMatchData.trim().length() * 4));
                //过滤数据
                kx_param_1 += sMatchData.trim();
                param += "1," + kx_param_1;
                // The password is chained after the TID filter as option 2.
                param += "&2," + accessPassword.trim();
                String rtStr = CLReader.WriteEPC(connID, param);
                rt = CLReader.GetReturnData(rtStr);
            }
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 写密码到Reserve区对应位置，即标签访问密码，8位十六进制
     *
     * @param connID     连接ID
     * @param antNo      天线编号
     * @param sWriteData 要写入的数据
     */
    public static int WriteAccessPassWord(String connID, int antNo, String sWriteData) {
        // Exactly 8 hex characters (32 bits, two words) are accepted; any other length returns -1
        // without sending. Bank 0 from word 2 holds the access password.
        int rt = -1;
        try {
            //要写入的数据
            if (sWriteData.length() == 8) {
                //天线组合 定义要使用的天线
                String param = "";
                //指定天线组合只使用一根天线
                param += antNo + "|";
                //数据区
                param += "0|";
                //写入的起始地址
                param += "0002|";
                param += sWriteData;
                String rtStr = CLReader.WriteEPC(connID, param);
                rt = CLReader.GetReturnData(rtStr);
            }
        } catch (Exception ex) {
        }
        return rt;
    }


    /**
     * 写密码到Reserve区对应位置，即标签访问密码，8位十六进制
     *
     * @param connID         连接ID
     * @param antNo          天线编号
     * @param sWriteData     要写入的数据
     * @param accessPassword 访问密码
     */
    public static int WriteAccessPassWord(String connID, int antNo, String sWriteData, String accessPassword) {
        int rt = -1;
        try {
            //要写入的数据
            if (sWriteData.length() == 8) {
                //天线组合 定义要使用的天线
                String param = "";
                //指定天线组合只使用一根天线
                param += antNo + "|";
                //数据区
                param += "0|";
                //写入的起始地址
                param += "0002|";
                param += sWriteData;
                // The password option 2 follows the data after '|'.
                param += "|2," + accessPassword;
                String rtStr = CLReader.WriteEPC(connID, param);
                rt = CLReader.GetReturnData(rtStr);
            }
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 按TID写密码到Reserve区对应位置，即标签访问密码，8位十六进制
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param sWriteData         要写入的数据
     * @param sMatchData         要匹配的数据
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     * @param accessPassword     访问密码
     */
    public static int WriteAccessPassWord_MatchTID(String connID, int antNo, String sWriteData, String sMatchData, int matchWordStartIndex, String accessPassword) {
        int rt = -1;
        try {
            //要写入的数据
            if (sWriteData.length() == 8) {
                //天线组合 定义要使用的天线
                String param = "";
                //指定天线组合只使用一根天线
                param += antNo + "|";
                //数据区
                param += "0|";
                //写入的起始地址
                param += "0002|";
                param += sWriteData;
                // Here the password option comes first and the TID filter is chained after it with
                // '&'.
                param += "|2," + accessPassword;
                String kx_param_1 = "";
                //过滤bank区域 TID
                kx_param_1 += "02";
                //过滤起始地址
                kx_param_1 += Helper_Protocol.GetHexStringByUInt16(matchWordStartIndex * 16);
                //过滤数据长度
                kx_param_1 += Helper_String.PrintHexString((byte) (sMatchData.trim().length() * 4));
                //过滤数据
                kx_param_1 += sMatchData.trim();
                param += "&1," + kx_param_1;
                String rtStr = CLReader.WriteEPC(connID, param);
                rt = CLReader.GetReturnData(rtStr);
            }
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 写密码到Reserve区对应位置,即标签灭活密码,8位十六进制
     *
     * @param connID     连接ID
     * @param antNo      天线编号
     * @param sWriteData 要写入的数据
     */
    public static int WriteDestroyPassWord(String connID, int antNo, String sWriteData) {
        // Bank 0 from word 0 holds the kill password. Again only exactly 8 characters are sent.
        int rt = -1;
        try {
            //要写入的数据
            if (sWriteData.length() == 8) {
                //天线组合 定义要使用的天线
                String param = "";
                //指定天线组合只使用一根天线
                param += antNo + "|";
                //数据区
                param += "0|";
                //写入的起始地址
                param += "0000|";
                param += sWriteData;
                String rtStr = CLReader.WriteEPC(connID, param);
                rt = CLReader.GetReturnData(rtStr);
            }
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 写密码到Reserve区对应位置,即标签灭活密码,8位十六进制
     *
     * @param connID         连接ID
     * @param antNo          天线编号
     * @param sWriteData     要写入的数据
     * @param accessPassword 访问密码
     */
    public static int WriteDestroyPassWord(String connID, int antNo, String sWriteData, String accessPassword) {
        int rt = -1;
        try {
            //要写入的数据
            if (sWriteData.length() == 8) {
                //天线组合 定义要使用的天线
                String param = "";
                //指定天线组合只使用一根天线
                param += antNo + "|";
                //数据区
                param += "0|";
                //写入的起始地址
                param += "0000|";
                param += sWriteData;
                param += "|2," + accessPassword;
                String rtStr = CLReader.WriteEPC(connID, param);
                rt = CLReader.GetReturnData(rtStr);
            }
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 按TID写密码到Reserve区对应位置,即标签灭活密码,8位十六进制
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param sWriteData         要写入的数据
     * @param sMatchData         要匹配的数据
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     * @param accessPassword     访问密码
     */
    public static int WriteDestroyPassWord_MatchTID(String connID, int antNo, String sWriteData, String sMatchData, int matchWordStartIndex, String accessPassword) {
        int rt = -1;
        try {
            //要写入的数据
            if (sWriteData.length() == 8) {
                //天线组合 定义要使用的天线
                String param = "";
                //指定天线组合只使用一根天线
                param += antNo + "|";
                //数据区
                param += "0|";
                //写入的起始地址
                param += "0000|";
                param += sWriteData;
                // As in WriteAccessPassWord_MatchTID, the password precedes the filter in the
                // option field.
                param += "|2," + accessPassword;
                String kx_param_1 = "";
                //过滤bank区域 TID
                kx_param_1 += "02";
                //过滤起始地址
                kx_param_1 += Helper_Protocol.GetHexStringByUInt16(matchWordStartIndex * 16);
                //过滤数据长度
                kx_param_1 += Helper_String.PrintHexString((byte) (sMatchData.trim().length() * 4));
                //过滤数据
                kx_param_1 += sMatchData.trim();
                param += "&1," + kx_param_1;
                String rtStr = CLReader.WriteEPC(connID, param);
                rt = CLReader.GetReturnData(rtStr);
            }
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 单标签lock操作
     *
     * @param connID   连接ID
     * @param antNo    天线编号
     * @param lockArea 锁定的区域
     * @param lockType 锁定类型
     */
    public static int Lock(String connID, int antNo, eLockArea lockArea, eLockType lockType) {
        int rt = -1;
        try {
            // Sends antenna, lock area and lock type as their enum numbers, with no options.
            String param = "";
            param += antNo + "|" + lockArea.GetNum() + "|" + lockType.GetNum();
            String rtStr = CLReader.LockEPC(connID, param);
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 单标签lock操作
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param lockArea           锁定的区域
     * @param lockType           锁定类型
     * @param sMatchData         要匹配的数据
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     */
    public static int Lock_MatchEPC(String connID, int antNo, eLockArea lockArea, eLockType lockType, String sMatchData, int matchWordStartIndex) {
        int rt = -1;
        try {
            String param = "";
            // The trailing '|' opens the option field for the filter.
            param += antNo + "|" + lockArea.GetNum() + "|" + lockType.GetNum() + "|";
            String kx_param_1 = "";
            //过滤bank区域
            kx_param_1 += "01";
            //过滤起始地址
            kx_param_1 += Helper_Protocol.GetHexStringByUInt16((matchWordStartIndex + 2) * 16);
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sMatchData.trim().length() * 4));
            //过滤数据
            kx_param_1 += sMatchData.trim();
            param += "1," + kx_param_1;
            String rtStr = CLReader.LockEPC(connID, param);
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 单标签lock操作
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param lockArea           锁定的区域
     * @param lockType           锁定类型
     * @param sMatchData         要匹配的数据
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     * @param accessPassword     访问密码
     */
    public static int Lock_MatchEPC(String connID, int antNo, eLockArea lockArea, eLockType lockType, String sMatchData, int matchWordStartIndex, String accessPassword) {
        int rt = -1;
        try {
            String param = "";
            param += antNo + "|" + lockArea.GetNum() + "|" + lockType.GetNum() + "|";
            String kx_param_1 = "";
            //过滤bank区域
            kx_param_1 += "01";
            //过滤起始地址
            kx_param_1 += Helper_Protocol.GetHexStringByUInt16((matchWordStartIndex + 2) * 16);
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sMatchData.trim().length() * 4));
            //过滤数据
            kx_param_1 += sMatchData.trim();
            // The password is chained after the filter as option 2 with '&'.
            param += "1," + kx_param_1 + "&" + "2," + accessPassword.trim();
            String rtStr = CLReader.LockEPC(connID, param);
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 单标签lock操作
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param lockArea           锁定的区域
     * @param lockType           锁定类型
     * @param sMatchData         要匹配的数据
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     */
    public static int Lock_MatchTID(String connID, int antNo, eLockArea lockArea, eLockType lockType, String sMatchData, int matchWordStartIndex) {
        int rt = -1;
        try {
            String param = "";
            param += antNo + "|" + lockArea.GetNum() + "|" + lockType.GetNum() + "|";
            String kx_param_1 = "";
            //过滤bank区域 TID
            kx_param_1 += "02";
            //过滤起始地址
            kx_param_1 += Helper_Protocol.GetHexStringByUInt16(matchWordStartIndex * 16);
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sMatchData.trim().length() * 4));
            //过滤数据
            kx_param_1 += sMatchData.trim();
            param += "1," + kx_param_1;
            String rtStr = CLReader.LockEPC(connID, param);
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 单标签lock操作
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param lockArea           锁定的区域
     * @param lockType           锁定类型
     * @param sMatchData         要匹配的数据
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     * @param accessPassword     访问密码
     */
    public static int Lock_MatchTID(String connID, int antNo, eLockArea lockArea, eLockType lockType, String sMatchData, int matchWordStartIndex, String accessPassword) {
        int rt = -1;
        try {
            String param = "";
            param += antNo + "|" + lockArea.GetNum() + "|" + lockType.GetNum() + "|";
            String kx_param_1 = "";
            //过滤bank区域 TID
            kx_param_1 += "02";
            //过滤起始地址
            kx_param_1 += Helper_Protocol.GetHexStringByUInt16(matchWordStartIndex * 16);
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sMatchData.trim().length() * 4));
            //过滤数据
            kx_param_1 += sMatchData.trim();
            // The trailing '&' lets the password option follow the filter.
            param += "1," + kx_param_1 + "&";
            param += "2," + accessPassword.trim();
            String rtStr = CLReader.LockEPC(connID, param);
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 单标签销毁操作
     *
     * @param connID           连接ID
     * @param antNo            天线编号
     * @param destroyPassword  灭活密码
     */
    public static int Destroy(String connID, int antNo, String destroyPassword) {
        int rt = -1;
        try {
            String param = "";
            // The kill password goes in the second field as given, with no length check.
            param += antNo + "|" + destroyPassword;
            String rtStr = CLReader.DestroyEPC(connID, param);
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 单标签销毁操作
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param destroyPassword    灭活密码
     * @param sMatchData         要匹配的数据
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     */
    public static int Destroy_MatchEPC(String connID, int antNo, String destroyPassword, String sMatchData, int matchWordStartIndex) {
        int rt = -1;
        try {
            String param = "";
            // The filter option follows the kill password after '|'.
            param += antNo + "|" + destroyPassword + "|";
            String kx_param_1 = "";
            //过滤bank区域
            kx_param_1 += "01";
            //过滤起始地址
            kx_param_1 += Helper_Protocol.GetHexStringByUInt16((matchWordStartIndex + 2) * 16);
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sMatchData.trim().length() * 4));
            //过滤数据
            kx_param_1 += sMatchData.trim();
            param += "1," + kx_param_1;
            String rtStr = CLReader.DestroyEPC(connID, param);
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * 单标签销毁操作
     *
     * @param connID             连接ID
     * @param antNo              天线编号
     * @param destroyPassword    灭活密码
     * @param sMatchData         要匹配的数据
     * @param matchWordStartIndex 匹配开始位置 以字为单位
     */
    public static int Destroy_MatchTID(String connID, int antNo, String destroyPassword, String sMatchData, int matchWordStartIndex) {
        int rt = -1;
        try {
            String param = "";
            // The filter option follows the kill password after '|'.
            param += antNo + "|" + destroyPassword + "|";
            String kx_param_1 = "";
            //过滤bank区域
            kx_param_1 += "02";
            //过滤起始地址
            kx_param_1 += Helper_Protocol.GetHexStringByUInt16(matchWordStartIndex * 16);
            //过滤数据长度
            kx_param_1 += Helper_String.PrintHexString((byte) (sMatchData.trim().length() * 4));
            //过滤数据
            kx_param_1 += sMatchData.trim();
            // The result is passed straight to DestroyEPC; ConvertToNewParam is not applied to
            // lock, write or kill requests.
            param += "1," + kx_param_1;
            String rtStr = CLReader.DestroyEPC(connID, param);
            rt = CLReader.GetReturnData(rtStr);
        } catch (Exception ex) {
        }
        return rt;
    }
}
