package com.cybero.uhf.G3Lib.ClouInterface;

import com.cybero.uhf.G3Lib.Models.GPI_Model;
import com.cybero.uhf.G3Lib.Models.Tag_Model;

/**
 * Receives what a connection reports: tags, the end of a read, GPI changes, connection changes
 * and log text.
 */
public interface IAsynchronousMessage {
    void OutPutTags(Tag_Model model);

    void OutPutTagsOver();

    void PortConnecting(String connID);

    void PortClosing(String connID);

    void WriteDebugMsg(String msg);

    void WriteLog(String msg);

    void GPIControlMsg(GPI_Model gpi_model);
}
