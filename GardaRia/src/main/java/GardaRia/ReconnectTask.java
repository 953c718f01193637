/*
 * Asks the user whether to reconnect to a stored address and acts on the answer. On Yes, run
 * closes the form's current port, opens a TCP connection to that address with the form's message
 * listener, records the outcome in connectedPort and refreshes the controls. Any other answer only
 * closes the current port.
 */
package GardaRia;

import com.cybero.uhf.G3Lib.CLReader;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * 尝试重新连接工作线程.
 */
class ReconnectTask implements Runnable {

    /**
     * Supplies the resource bundle, current port, message listener and control refresh that run
     * uses.
     */
    private SingleMainForm mainForm;

    /**
     * 需要重连的地址值.
     */
    private final String address;

    ReconnectTask(SingleMainForm mainForm, String address) {
        this.mainForm = mainForm;
        this.address = address;
    }


    /**
     * The Yes/No texts are written to UIManager globally, so they also apply to option panes shown
     * later.
     */
    @Override
    public void run() {

        // 自动重连.
        UIManager.put("OptionPane.yesButtonText", this.mainForm.rb.getString("Yes"));
        UIManager.put("OptionPane.noButtonText", this.mainForm.rb.getString("No"));
        int optionResult;
        optionResult = JOptionPane.showConfirmDialog(null,
                this.mainForm.rb.getString("Auto_Reconnect") + "?",
                this.mainForm.rb.getString("Auto_Reconnect"),
                JOptionPane.YES_NO_OPTION);
        // Closing the box is handled like No.
        if (optionResult == JOptionPane.YES_OPTION) {

            // 断开原有连接
            CLReader.CloseConn(this.mainForm.connectedPort);

            // 建立连接.
            if (CLReader.CreateTcpConn(this.address, this.mainForm.messageListener)) {
                System.out.println(address + "Connect Success");
                // 设置连接值为当前拿到的连接.
                this.mainForm.connectedPort = this.address;
            } else {
                System.out.println(address + "Connect Failure");
                // A failed connect leaves connectedPort null rather than the old port, which was
                // already closed above.
                this.mainForm.connectedPort = null;
            }

            // 更改控件的可用状态.
            this.mainForm.refreshControlState();

        } else {
            // 断开原有连接
            CLReader.CloseConn(this.mainForm.connectedPort);
        }
    }
}
