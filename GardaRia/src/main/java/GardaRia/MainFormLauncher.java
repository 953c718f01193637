/*
 * Runnable that builds the main form and shows its frame. Any exception during construction is
 * printed, and no window appears.
 */
package GardaRia;

/**
 * 窗体开启的运行类.
 */
class MainFormLauncher implements Runnable {

    @Override
    public void run() {
        try {
            SingleMainForm myForm = new SingleMainForm();
            myForm.frame.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
