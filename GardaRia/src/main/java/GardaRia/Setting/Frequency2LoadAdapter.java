/*
 * Reads the connected reader's working-frequency list when the settings window opens, then ticks
 * the matching channel boxes or shows the raw reply if it holds no list. The constructor stores
 * the owning frame and 32 boxes in channel order. windowOpened is the only method that uses them.
 * It reads the port from SingleMainForm and splits the reply first on "|" and then on ",". This is
 * the same bar-and-comma layout the apply listener writes, so both classes must take the boxes in
 * the same order.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

/**
 * Fills the 32 channel boxes from the reader's current working-frequency list when the form's
 * window opens.
 */
final class Frequency2LoadAdapter extends WindowAdapter
{
   /**
    * Used only to reach the resource bundle that titles the fallback dialog.
    */
   private SettingWorkingFrequency2 frame;

   /**
    * Field channelNBox holds constructor argument box(N+1), and windowOpened only ever calls
    * setSelected(true) on these fields.
    */
   private final JCheckBox channel0Box;
   private final JCheckBox channel1Box;
   private final JCheckBox channel2Box;
   private final JCheckBox channel3Box;
   private final JCheckBox channel4Box;
   private final JCheckBox channel5Box;
   private final JCheckBox channel6Box;
   private final JCheckBox channel7Box;
   private final JCheckBox channel8Box;
   private final JCheckBox channel9Box;
   private final JCheckBox channel10Box;
   private final JCheckBox channel11Box;
   private final JCheckBox channel12Box;
   private final JCheckBox channel13Box;
   private final JCheckBox channel14Box;
   private final JCheckBox channel15Box;
   private final JCheckBox channel16Box;
   private final JCheckBox channel17Box;
   private final JCheckBox channel18Box;
   private final JCheckBox channel19Box;
   private final JCheckBox channel20Box;
   private final JCheckBox channel21Box;
   private final JCheckBox channel22Box;
   private final JCheckBox channel23Box;
   private final JCheckBox channel24Box;
   private final JCheckBox channel25Box;
   private final JCheckBox channel26Box;
   private final JCheckBox channel27Box;
   private final JCheckBox channel28Box;
   private final JCheckBox channel29Box;
   private final JCheckBox channel30Box;
   private final JCheckBox channel31Box;

   /**
    * Same argument order as the apply listener: box1 is channel 0 and box32 is channel 31.
    */
   Frequency2LoadAdapter(SettingWorkingFrequency2 owner,
                         JCheckBox box1, JCheckBox box2, JCheckBox box3, JCheckBox box4, JCheckBox box5, JCheckBox box6, JCheckBox box7, JCheckBox box8,
                         JCheckBox box9, JCheckBox box10, JCheckBox box11, JCheckBox box12, JCheckBox box13, JCheckBox box14, JCheckBox box15, JCheckBox box16,
                         JCheckBox box17, JCheckBox box18, JCheckBox box19, JCheckBox box20, JCheckBox box21, JCheckBox box22, JCheckBox box23, JCheckBox box24,
                         JCheckBox box25, JCheckBox box26, JCheckBox box27, JCheckBox box28, JCheckBox box29, JCheckBox box30, JCheckBox box31, JCheckBox box32) {
      frame = owner;
      channel0Box = box1;
      channel1Box = box2;
      channel2Box = box3;
      channel3Box = box4;
      channel4Box = box5;
      channel5Box = box6;
      channel6Box = box7;
      channel7Box = box8;
      channel8Box = box9;
      channel9Box = box10;
      channel10Box = box11;
      channel11Box = box12;
      channel12Box = box13;
      channel13Box = box14;
      channel14Box = box15;
      channel15Box = box16;
      channel16Box = box17;
      channel17Box = box18;
      channel18Box = box19;
      channel19Box = box20;
      channel20Box = box21;
      channel21Box = box22;
      channel22Box = box23;
      channel23Box = box24;
      channel24Box = box25;
      channel25Box = box26;
      channel26Box = box27;
      channel27Box = box28;
      channel28Box = box29;
      channel29Box = box30;
      channel30Box = box31;
      channel31Box = box32;
   }

   /**
    * Overrides the empty WindowAdapter method, so AWT calls it on the event thread when the window
    * is first shown; the form stays blank and unresponsive until the reader call below returns.
    */
   @Override
   public final void windowOpened(WindowEvent event) {
      // Stays null if the reader call is interrupted, because the catch only prints the trace.
      String str = null;
      try {
         // Uses the port that SingleMainForm holds in a static field, so this form reads from
         // whichever reader the main form last connected.
         str = RFID_Option.GetReaderWorkFrequency(SingleMainForm.connectedPort);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }
      // String.split takes a regex, so the bar must be escaped: an unescaped "|" matches the empty
      // string and would cut the reply into single characters.
      String[] parts;
      // The reply is "<prefix>|<comma-separated channel indexes>"; anything else is shown as is
      if ((parts = str.split("\\|")).length > 1) {
         // Example: the reply "0|0,3,17" splits into ["0", "0,3,17"] and then into ["0", "3",
         // "17"], ticking channels 0, 3 and 17. The reply "0|" yields one part, because split
         // drops trailing empty strings, so it goes to the dialog branch instead.
         String[] channels;
         // Only the text after the first bar is read, and any further bar-separated field is
         // ignored.
         int count = (channels = parts[1].split(",")).length;
         // Boxes are only ever ticked here, never cleared, so a box the reply does not list keeps
         // its current state. Tokens must match exactly: "3" ticks channel 3, while " 3", "03" or
         // "32" tick nothing. A duplicate index just ticks the same box again.
         for (int i = 0; i < count; i++) {
            // Each token is tested against all 32 indexes with separate ifs rather than else-ifs,
            // so each token costs 32 comparisons, though at most one of them can match.
            String str1;
            if ((str1 = channels[i]).equals("0"))
               channel0Box.setSelected(true);
            if (str1.equals("1"))
               channel1Box.setSelected(true);
            if (str1.equals("2"))
               channel2Box.setSelected(true);
            if (str1.equals("3"))
               channel3Box.setSelected(true);
            if (str1.equals("4"))
               channel4Box.setSelected(true);
            if (str1.equals("5"))
               channel5Box.setSelected(true);
            if (str1.equals("6"))
               channel6Box.setSelected(true);
            if (str1.equals("7"))
               channel7Box.setSelected(true);
            if (str1.equals("8"))
               channel8Box.setSelected(true);
            if (str1.equals("9"))
               channel9Box.setSelected(true);
            if (str1.equals("10"))
               channel10Box.setSelected(true);
            if (str1.equals("11"))
               channel11Box.setSelected(true);
            if (str1.equals("12"))
               channel12Box.setSelected(true);
            if (str1.equals("13"))
               channel13Box.setSelected(true);
            if (str1.equals("14"))
               channel14Box.setSelected(true);
            if (str1.equals("15"))
               channel15Box.setSelected(true);
            if (str1.equals("16"))
               channel16Box.setSelected(true);
            if (str1.equals("17"))
               channel17Box.setSelected(true);
            if (str1.equals("18"))
               channel18Box.setSelected(true);
            if (str1.equals("19"))
               channel19Box.setSelected(true);
            if (str1.equals("20"))
               channel20Box.setSelected(true);
            if (str1.equals("21"))
               channel21Box.setSelected(true);
            if (str1.equals("22"))
               channel22Box.setSelected(true);
            if (str1.equals("23"))
               channel23Box.setSelected(true);
            if (str1.equals("24"))
               channel24Box.setSelected(true);
            if (str1.equals("25"))
               channel25Box.setSelected(true);
            if (str1.equals("26"))
               channel26Box.setSelected(true);
            if (str1.equals("27"))
               channel27Box.setSelected(true);
            if (str1.equals("28"))
               channel28Box.setSelected(true);
            if (str1.equals("29"))
               channel29Box.setSelected(true);
            if (str1.equals("30"))
               channel30Box.setSelected(true);
            // Highest index handled here: a token of "32" or above matches no branch and is
            // dropped without any message.
            if (str1.equals("31"))
               channel31Box.setSelected(true);
         }
      } else {
         // A reply with no channel list after a bar is shown unchanged as an information message.
         JOptionPane.showMessageDialog(null, str, frame.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
      }
   }
}
