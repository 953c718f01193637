/*
 * Window listener for the main frame. When the window opens, it sizes the table columns and then
 * sets control states. When the window is closing, it sends a stop-read command to the connected
 * port and then closes that port's connection.
 */
package GardaRia;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * 窗体中事件执行方法的包装类.
 */
class MainWindowHandler extends WindowAdapter {

    private SingleMainForm mainForm;

    MainWindowHandler(SingleMainForm mainForm) {
        this.mainForm = mainForm;
    }

    @Override
    public void windowOpened(WindowEvent e) {
        // 调整列的显示长度.
        this.mainForm.adjustColumnWidths();

        // 更改控件的可操作性.
        this.mainForm.refreshControlState();

    }

    @Override
    public void windowClosing(WindowEvent e) {
        // 在关闭的同时，发送一条停止读卡的指令.
        try {
            // The stop command is sent before CloseConn so it still goes over an open connection;
            // an interrupt only prints a trace, and the close still runs.
            RFID_Option.StopReader(mainForm.connectedPort);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        // 关闭连接.
        CLReader.CloseConn(mainForm.connectedPort);
    }
}
