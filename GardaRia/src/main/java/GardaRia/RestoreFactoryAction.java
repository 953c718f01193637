/*
 * Menu action that asks the user to confirm a factory restore. Only on Yes does it send the
 * restore command for the connected port and show the returned text in a message box. The Yes and
 * No captions come from the form's resource bundle and are set through UIManager, which also
 * changes them for option panes created later.
 */
package GardaRia;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * 恢复出厂设置
 */
class RestoreFactoryAction implements ActionListener {

    private SingleMainForm mainForm;

    RestoreFactoryAction(SingleMainForm mainForm) {
        this.mainForm = mainForm;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // 提醒用户是否确认要恢复出厂设置.
        UIManager.put("OptionPane.yesButtonText", this.mainForm.rb.getString("Yes"));
        UIManager.put("OptionPane.noButtonText", this.mainForm.rb.getString("No"));
        int optionResult;
        // YES_NO_OPTION returns YES_OPTION only when Yes is clicked; No or closing the box sends
        // nothing.
        optionResult = JOptionPane.showConfirmDialog(null,
                this.mainForm.rb.getString("Are_you_sure_Restore_Factory") + "?",
                this.mainForm.rb.getString("Restore_Factory"),
                JOptionPane.YES_NO_OPTION);
        // Closing the box sends nothing.
        if (optionResult == JOptionPane.YES_OPTION) {
            try {
                // The constant second argument is passed as given. Whatever string comes back,
                // success or error text, is shown under the Result title.
                String errInfo = Param_Set.SetReaderRestoreFactory(this.mainForm.connectedPort, "5AA5A55A");
                JOptionPane.showMessageDialog(null,
                        errInfo,
                        this.mainForm.rb.getString("Result"),
                        JOptionPane.PLAIN_MESSAGE);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }
}
