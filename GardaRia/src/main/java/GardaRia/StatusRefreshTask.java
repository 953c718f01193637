/*
 * Background loop that InventoryAction starts. It sets the form's autoRead flag, then sleeps 500
 * ms between passes and calls refreshStats on every other pass, so the labels update about once a
 * second. It ends once autoRead is cleared, for example by the stop-read action.
 */
package GardaRia;

/**
 * 状态刷新的工作线程.
 */
class StatusRefreshTask implements Runnable {

    /**
     * 开始读卡动作的引用.
     */
    private InventoryAction inventoryAction;

    StatusRefreshTask(InventoryAction inventoryAction) {
        this.inventoryAction = inventoryAction;
    }

    @Override
    public void run() {

        // 设置自动更新状态的标记.
        this.inventoryAction.mainForm.autoRead = true;

        // 运行标记.
        long flag = 0;

        while (this.inventoryAction.mainForm.autoRead) {

            // 每隔一次刷新数据.
            if (flag % 2 == 0) {

                // 刷新统计信息
                this.inventoryAction.refreshStats();
            }

            // 运行标记.
            flag++;

            // 休眠 500 毫秒.
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                // An interrupt only prints a trace; the loop keeps running while autoRead stays
                // true.
                e.printStackTrace();
            }
        }
    }
}
