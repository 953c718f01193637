/*
 * Key post-processor that opens the Test_Option dialog modally when Ctrl+Shift+D is pressed. It
 * does so only while SingleMainForm.connectedPort holds a port name.
 */
package GardaRia;

import GardaRia.Menu.Test_Option;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.awt.Dialog;
import java.awt.KeyEventPostProcessor;
import java.awt.event.KeyEvent;

import javax.swing.JDialog;

/**
 * Ctrl+Shift+D 快捷键处理类.
 */
class ShortcutKeyProcessor implements KeyEventPostProcessor {

    ShortcutKeyProcessor(SingleMainForm mainForm) {

    }

    @Override
    public boolean postProcessKeyEvent(KeyEvent e) {
        // Only KEY_PRESSED events pass, so one press opens the dialog once rather than again on
        // typed or released events.
        if (e.getID() == KeyEvent.KEY_PRESSED && e.isControlDown() && e.getKeyCode() == KeyEvent.VK_D) {
            if (e.isShiftDown()) {
                // 判断是否连接读卡器.
                if (Helper_String.isNullOrEmpty(SingleMainForm.connectedPort)) {
                    return true;
                }

                // 打开测试选项对话框.
                Test_Option testOption = new Test_Option();
                testOption.setLocationRelativeTo(null);
                testOption.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                testOption.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                testOption.setVisible(true);
            }
        }
        // Returning true for every event tells the focus manager that no further post-processing
        // is needed.
        return true;
    }
}
