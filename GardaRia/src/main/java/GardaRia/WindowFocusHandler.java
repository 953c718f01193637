/*
 * Window focus listener. When the window gains focus, it shows the current port in the port label,
 * re-adjusts the column widths once if stopRequested is set, and then refreshes control states.
 * Losing focus does nothing.
 */
package GardaRia;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

/**
 * 窗体获取焦点转移焦点的处理类.
 */
class WindowFocusHandler implements WindowFocusListener {

    private SingleMainForm mainForm;

    WindowFocusHandler(SingleMainForm mainForm) {
        this.mainForm = mainForm;
    }

    @Override
    public void windowGainedFocus(WindowEvent e) {

        // 获取焦点时，需要重新刷新一下.
        this.mainForm.connectedPortLabel.setText(this.mainForm.connectedPort);
        // stopRequested works as a one-shot trigger: it is cleared after one width adjustment, so
        // later focus gains skip that step.
        if (this.mainForm.stopRequested) {
            this.mainForm.adjustColumnWidths();
            this.mainForm.stopRequested = false;
        }
        this.mainForm.refreshControlState();
    }

    @Override
    public void windowLostFocus(WindowEvent e) {
        // 失去焦点时，无需要处理.
    }
}
