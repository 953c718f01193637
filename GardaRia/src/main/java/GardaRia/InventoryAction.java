/*
 * Starts a tag inventory. It clears the tag table, the shared tag map and the reader's
 * ProcessCount, then shows a modal parameter dialog for whichever protocol radio is selected. If
 * the static readEnabled flag was set while that dialog was open, it sends the matching read
 * command to the connected port. On success it zeroes the counters again, starts a
 * StatusRefreshTask thread unless autoRead shows one already running, and marks the reader busy in
 * normal inventory mode. That thread calls refreshStats about once a second to update the
 * tag-count, elapsed-seconds, delta and read-count labels; clearing locks the form's tagMap, while
 * refreshStats locks the form's table.
 */
package GardaRia;

import GardaRia.Menu.ReaderTag_Param;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.Connect.BaseConnect;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

/**
 * 开始读卡按钮的动作.
 */
class InventoryAction implements ActionListener {

    /**
     * 主窗体对象引用.
     */
    SingleMainForm mainForm;

    /**
     * 读取次数增量文本框引用.
     */
    private final JLabel deltaLabel;

    /**
     * 标签数量文本框引用.
     */
    private final JLabel tagCountLabel;

    /**
     * 耗时文本框引用.
     */
    private final JLabel elapsedLabel;

    /**
     * 6C (EPC) 协议.
     */
    private final JRadioButton epcRadio;

    /**
     * 6B 协议.
     */
    private final JRadioButton rate6BRadio;

    /**
     * GB 协议.
     */
    private final JRadioButton rateGBRadio;

    /**
     * 统计信息的次数文本框引用.
     */
    private final JLabel extraLabel;

    /**
     * Every label and radio button comes from the caller and is kept for the life of the action.
     * StatusRefreshTask reaches the form's autoRead flag through the package-visible mainForm
     * field.
     */
    InventoryAction(SingleMainForm mainForm,
                    final JLabel deltaLabel,
                    final JLabel tagCountLabel,
                    final JLabel elapsedLabel,
                    final JRadioButton epcRadio,
                    final JRadioButton rate6BRadio,
                    final JRadioButton rateGBRadio,
                    final JLabel extraLabel) {
        this.mainForm = mainForm;

        this.deltaLabel = deltaLabel;
        this.tagCountLabel = tagCountLabel;
        this.elapsedLabel = elapsedLabel;
        this.epcRadio = epcRadio;
        this.rate6BRadio = rate6BRadio;
        this.rateGBRadio = rateGBRadio;
        this.extraLabel = extraLabel;

    }

    /**
     * This clears the table, the tag map and the reader's ProcessCount, then opens the parameter
     * dialog for the selected protocol. Reading starts only if readEnabled was set while that
     * dialog was open.
     */
    @Override
    public void actionPerformed(ActionEvent e) {

        // 清除列表数据
        if (this.mainForm.checkConnected()) {

            //清除存储数据的集合.
            synchronized (this.mainForm.tagMap) {
                // 删除表格行
                for (int i = 0; i < this.mainForm.tableModel.getRowCount(); i++) {
                    // The table rows and the tag map are both cleared inside one block
                    // synchronized on tagMap; the setRowCount(0) that follows leaves the model
                    // with no rows.
                    this.mainForm.tableModel.removeRow(i);
                }

                // 清空行
                this.mainForm.tableModel.setRowCount(0);

                // 清空数据
                this.mainForm.tagMap.clear();

            }

            // 清空自动运行时的数据统计.
            BaseConnect connect = (BaseConnect) CLReader.HP_CONNECT.get(mainForm.connectedPort);
            // ProcessCount on the port's connection object is the running read count used by
            // refreshStats; zeroing it restarts the read figures.
            connect.ProcessCount = 0;
        }

        // 刷新统计信息显示.
        this.deltaLabel.setText("0");
        this.tagCountLabel.setText("0");
        // These labels reset even when no reader is connected, because this step sits outside the
        // checkConnected branch.
        this.elapsedLabel.setText("0");

        // 选择了EPC读卡方式，弹出标签参数选择框.
        if (epcRadio.isSelected()) {

            ReaderTag_Param dialog;
            // ReaderTag_Param receives a protocol code, "6C" here. Because the dialog is
            // application-modal, setVisible blocks until it closes, and readEnabled is tested only
            // after that.
            dialog = new ReaderTag_Param("6C");
            dialog.setLocationRelativeTo(null);
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            dialog.setVisible(true); // 显示对话框
            dialog.setModal(true);

        }

        // 选择了6B读卡方式，弹出标签参数设置选择框.
        if (rate6BRadio.isSelected()) {

            ReaderTag_Param dialog;
            // Same flow for the 6B protocol code.
            dialog = new ReaderTag_Param("6B");
            dialog.setLocationRelativeTo(null);
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            dialog.setVisible(true);// 显示对话框
            dialog.setModal(true);
        }

        // 选择了GB读卡方式，弹出标签参数设置选择框.
        if (rateGBRadio.isSelected()) {

            ReaderTag_Param dialog;
            // Same flow for the GB protocol code.
            dialog = new ReaderTag_Param("GB");
            dialog.setLocationRelativeTo(null);
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            dialog.setVisible(true);// 显示对话框
            dialog.setModal(true);
        }

        // 当前是否为开启连续读卡状态.
        if (SingleMainForm.readEnabled) {
            // 还原标记.
            SingleMainForm.readEnabled = false;

            // 记录连续读卡的开始时间.
            this.mainForm.startTime = new Date();

            // 保存连续读卡标记
            this.mainForm.continuousMode = true;

            // The row counter restarts at zero for the new run.
            this.mainForm.tagRowCount = 0;

            // 再次重置显示.
            resetDisplay();

            // If no protocol branch assigns this, the empty string fails the startsWith("0") test
            // below, so an error box is shown and reading does not start.
            String errorInfo = "";

            // 如果选择了EPC读卡方式，则调用指令.
            if (epcRadio.isSelected()) {
                try {
                    // buildInventoryParams turns the stored 6C read filter into command
                    // parameters. The returned string is treated as success when it begins with
                    // "0".
                    errorInfo = RFID_Option.GetEPC(mainForm.connectedPort, this.mainForm.buildInventoryParams(SingleMainForm.readFilter6C));
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            }

            // 如果选择了 6B 读卡方式，则调用指令.
            if (rate6BRadio.isSelected()) {
                try {
                    // Same call pattern for the 6B protocol with its own stored filter.
                    errorInfo = RFID_Option.Get6B(mainForm.connectedPort, this.mainForm.buildInventoryParams(SingleMainForm.readFilter6B));
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            }

            // 如果选择了 GB 读卡方式，则调用指令.
            if (rateGBRadio.isSelected()) {
                try {
                    // Same call pattern for the GB protocol with its own stored filter.
                    errorInfo = RFID_Option.GetGB(mainForm.connectedPort, this.mainForm.buildInventoryParams(SingleMainForm.readFilterGB));
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            }

            // 如果命令执行出错，则显示错误信息.
            if (!errorInfo.startsWith("0")) {
                // The result text is shown as it stands. Returning here leaves continuousMode set
                // to true and starts no refresh thread.
                JOptionPane.showMessageDialog(null,
                        errorInfo,
                        this.mainForm.rb.getString("Error"),
                        JOptionPane.ERROR_MESSAGE);
                return;
            }

            // 清空读取次数统计.
            BaseConnect basectnt = (BaseConnect) CLReader.HP_CONNECT.get(this.mainForm.connectedPort);

            // The counter is zeroed again right after the command is sent, along with
            // lastReadTime. The first refresh's delta therefore counts only reads from this point
            // on.
            basectnt.ProcessCount = 0;

            this.mainForm.lastReadTime = 0;

            // 如果没有启动了自动读卡，则启动工作线程，用来刷新统计信息.
            if (!this.mainForm.autoRead) {
                // Only the task itself sets autoRead to true, so a refresh loop still running from
                // an earlier start stops a second thread from being created.
                StatusRefreshTask refreshTask = new StatusRefreshTask(this);
                new Thread(refreshTask).start();
            }

            // 如果是普通模式，则设置当前 Reader 为忙的状态.
            if (this.mainForm.inventoryRadio.isSelected()) {
                // The reader is marked busy only in normal inventory mode; refreshControlState
                // then recomputes the button states.
                this.mainForm.readerBusy = true;
                // 修改按钮状态.
                this.mainForm.refreshControlState();
            }

        }
    }

    /**
     * 重置显示选项(包括集合数据，统计信息等).
     */
    private void resetDisplay() {

        // Repeats the clearing done at the start of actionPerformed and also zeroes the extra
        // read-count label, so the table is empty just before the read command is sent.
        if (this.mainForm.checkConnected()) {

            // 清空集合数据.
            synchronized (this.mainForm.tagMap) {
                // 删除表格行
                for (int i = 0; i < this.mainForm.tableModel.getRowCount(); i++) {
                    this.mainForm.tableModel.removeRow(i);
                }
                // 清空行
                this.mainForm.tableModel.setRowCount(0);

                // 清空数据
                this.mainForm.tagMap.clear();
            }

            // 清空自动运行时的统计.
            ((BaseConnect) CLReader.HP_CONNECT.get(this.mainForm.connectedPort)).ProcessCount = 0;
        }

        // 清空连续读卡统计信息.
        this.deltaLabel.setText("0");
        this.tagCountLabel.setText("0");
        this.extraLabel.setText("0");
        this.elapsedLabel.setText("0");

    }

    /**
     * 刷新统计信息.
     */
    public void refreshStats() {

        // 加上锁
        synchronized (this.mainForm.table) {

            // 取得当前的读取次数.
            BaseConnect connext = (BaseConnect) CLReader.HP_CONNECT.get(this.mainForm.connectedPort);
            // ProcessCount is read once, so the delta and the stored lastReadTime below use the
            // same value.
            long processCount = connext.ProcessCount;

            // 显示当前读到的非重复标签数量.
            this.tagCountLabel.setText(String.valueOf(this.mainForm.tagMap.size()));

            String eltime;
            Date curTime = new Date();
            // tt is the number of milliseconds since startTime. Dropping the last three digits of
            // its decimal text gives whole seconds: 12345 ms shows "12", and anything below 1000
            // ms shows "0".
            long tt = curTime.getTime() - this.mainForm.startTime.getTime();
            eltime = String.valueOf(tt);
            if (eltime.length() > 3) {
                eltime = eltime.substring(0, eltime.length() - 3);
            } else {
                eltime = "0";
            }

            // 显示已运行的秒数.
            this.elapsedLabel.setText(eltime);

            // 取得自上次刷新以来的读取次数.
            long epaTime = Math.abs(processCount - this.mainForm.lastReadTime);
            // The delta is the change in ProcessCount since the previous refresh; for example,
            // 1500 then 1800 shows 300. Math.abs keeps it non-negative if the counter was zeroed
            // in between.
            this.deltaLabel.setText(String.valueOf(epaTime));

            // This stores a read count, not a time, so the next refresh's delta covers only the
            // interval from now.
            this.mainForm.lastReadTime = processCount;

            // 显示当前读卡次数.
            this.extraLabel.setText(String.valueOf(this.mainForm.readCount));

        }

    }
}
