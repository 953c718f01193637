package com.cybero.uhf.G3Lib.ClouInterface;

import com.cybero.uhf.G3Lib.Models.Device_Model;

/**
 * Receives the readers that a device search finds.
 */
public interface ISearchDevice {
    void DeviceInfo(Device_Model model);

    void DebugMsg(String msg);
}
