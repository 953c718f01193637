/*
 * Focus listener that asks the main form to recompute which controls are enabled each time its
 * component gains focus.
 */
package GardaRia;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * 窗体激活时的处理方法.
 */
class FocusRefreshAdapter extends FocusAdapter {

    private SingleMainForm mainForm;

    FocusRefreshAdapter(SingleMainForm mainForm) {
        this.mainForm = mainForm;
    }

    @Override
    public void focusGained(FocusEvent e) {
        // 刷新窗体中控件的可用状态.
        this.mainForm.refreshControlState();
    }
}
