/*
 * Turns 50 channel checkboxes, numbered 0 to 49, into a frequency command for the connected reader
 * whenever an action event reaches it. The constructor fixes each box to a channel number by
 * argument position. On each event, actionPerformed reads all 50 boxes in ascending order, joins
 * the selected numbers into a comma list behind a "0|" prefix, and sends that text with the shared
 * SingleMainForm.connectedPort through RFID_Option.SetReaderWorkFrequency. The returned text, or
 * null if the wait is interrupted, is shown in an information dialog titled from the owner's
 * bundle under the key "Result". The listener keeps nothing between events beyond references to
 * the boxes themselves.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

final class Frequency3ApplyListener implements ActionListener
{
   /**
    * Read only for its bundle when the dialog is built, which happens after the reader call. A
    * null owner therefore fails only once the command has already been sent.
    */
   private SettingWorkingFrequency3 frame;
   /**
    * One box per channel, 0 through 49. The number in each field's name is the exact value written
    * into the command when that box is ticked.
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
   private final JCheckBox channel32Box;
   private final JCheckBox channel33Box;
   private final JCheckBox channel34Box;
   private final JCheckBox channel35Box;
   private final JCheckBox channel36Box;
   private final JCheckBox channel37Box;
   private final JCheckBox channel38Box;
   private final JCheckBox channel39Box;
   private final JCheckBox channel40Box;
   private final JCheckBox channel41Box;
   private final JCheckBox channel42Box;
   private final JCheckBox channel43Box;
   private final JCheckBox channel44Box;
   private final JCheckBox channel45Box;
   private final JCheckBox channel46Box;
   private final JCheckBox channel47Box;
   private final JCheckBox channel48Box;
   private final JCheckBox channel49Box;

   /**
    * Each boxN argument is stored as channel N-1, so box1 is channel 0 and box50 is channel 49.
    * Swapping two arguments silently swaps which channel numbers reach the reader. Boxes are not
    * checked here, so a null one surfaces as an exception on the first event.
    */
   Frequency3ApplyListener(SettingWorkingFrequency3 owner,
                           JCheckBox box1, JCheckBox box2, JCheckBox box3, JCheckBox box4, JCheckBox box5, JCheckBox box6, JCheckBox box7, JCheckBox box8, JCheckBox box9, JCheckBox box10, JCheckBox box11, JCheckBox box12, JCheckBox box13, JCheckBox box14, JCheckBox box15, JCheckBox box16, JCheckBox box17, JCheckBox box18, JCheckBox box19, JCheckBox box20, JCheckBox box21, JCheckBox box22, JCheckBox box23, JCheckBox box24, JCheckBox box25, JCheckBox box26, JCheckBox box27, JCheckBox box28, JCheckBox box29, JCheckBox box30, JCheckBox box31, JCheckBox box32, JCheckBox box33, JCheckBox box34, JCheckBox box35, JCheckBox box36, JCheckBox box37, JCheckBox box38, JCheckBox box39, JCheckBox box40, JCheckBox box41, JCheckBox box42, JCheckBox box43, JCheckBox box44, JCheckBox box45, JCheckBox box46, JCheckBox box47, JCheckBox box48, JCheckBox box49, JCheckBox box50)
   {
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
      channel32Box = box33;
      channel33Box = box34;
      channel34Box = box35;
      channel35Box = box36;
      channel36Box = box37;
      channel37Box = box38;
      channel38Box = box39;
      channel39Box = box40;
      channel40Box = box41;
      channel41Box = box42;
      channel42Box = box43;
      channel43Box = box44;
      channel44Box = box45;
      channel45Box = box46;
      channel46Box = box47;
      channel47Box = box48;
      channel48Box = box49;
      channel49Box = box50;
   }

 /**
  * Each event builds a new command from the boxes' current state and makes one reader call. The
  * dialog is shown only after that call returns or is interrupted.
  */
 @Override
 public final void actionPerformed(ActionEvent event)
 {
   // Empty start value, so String.valueOf(str) below contributes nothing and the command begins
   // with "0|".
   String str = "";
   StringBuilder builder = new StringBuilder();
   // Checks go in ascending channel order, so the list is always sorted and any selection leaves
   // one trailing comma on the builder.
   if (channel0Box.isSelected())
     builder.append("0,");
   if (channel1Box.isSelected())
     builder.append("1,");
   if (channel2Box.isSelected())
     builder.append("2,");
   if (channel3Box.isSelected())
     builder.append("3,");
   if (channel4Box.isSelected()) {
     builder.append("4,");
   }
   if (channel5Box.isSelected()) {
     builder.append("5,");
   }
   if (channel6Box.isSelected()) {
     builder.append("6,");
   }
   if (channel7Box.isSelected())
     builder.append("7,");
   if (channel8Box.isSelected())
     builder.append("8,");
   if (channel9Box.isSelected())
     builder.append("9,");
   if (channel10Box.isSelected())
     builder.append("10,");
   if (channel11Box.isSelected())
     builder.append("11,");
   if (channel12Box.isSelected())
     builder.append("12,");
   if (channel13Box.isSelected())
     builder.append("13,");
   if (channel14Box.isSelected())
     builder.append("14,");
   if (channel15Box.isSelected()) {
     builder.append("15,");
   }
   if (channel16Box.isSelected()) {
     builder.append("16,");
   }
   if (channel17Box.isSelected()) {
     builder.append("17,");
   }
   if (channel18Box.isSelected()) {
     builder.append("18,");
   }
   if (channel19Box.isSelected())
     builder.append("19,");
   if (channel20Box.isSelected())
     builder.append("20,");
   if (channel21Box.isSelected())
     builder.append("21,");
   if (channel22Box.isSelected())
     builder.append("22,");
   if (channel23Box.isSelected())
     builder.append("23,");
   if (channel24Box.isSelected())
     builder.append("24,");
   if (channel25Box.isSelected())
     builder.append("25,");
   if (channel26Box.isSelected())
     builder.append("26,");
   if (channel27Box.isSelected()) {
     builder.append("27,");
   }
   if (channel28Box.isSelected()) {
     builder.append("28,");
   }
   if (channel29Box.isSelected()) {
     builder.append("29,");
   }
   if (channel30Box.isSelected()) {
     builder.append("30,");
   }
   if (channel31Box.isSelected()) {
     builder.append("31,");
   }
   // Channels 32 to 49 follow the same pattern. Their two-digit numbers are appended as text, so
   // the command grows by three characters for each of these boxes that is ticked.
   if (channel32Box.isSelected()) {
     builder.append("32,");
   }
   if (channel33Box.isSelected()) {
     builder.append("33,");
   }
   if (channel34Box.isSelected()) {
     builder.append("34,");
   }
   if (channel35Box.isSelected()) {
     builder.append("35,");
   }
   if (channel36Box.isSelected()) {
     builder.append("36,");
   }
   if (channel37Box.isSelected()) {
     builder.append("37,");
   }
   if (channel38Box.isSelected()) {
     builder.append("38,");
   }
   if (channel39Box.isSelected())
     builder.append("39,");
   if (channel40Box.isSelected())
     builder.append("40,");
   if (channel41Box.isSelected())
     builder.append("41,");
   if (channel42Box.isSelected())
     builder.append("42,");
   if (channel43Box.isSelected())
     builder.append("43,");
   if (channel44Box.isSelected())
     builder.append("44,");
   if (channel45Box.isSelected())
     builder.append("45,");
   if (channel46Box.isSelected())
     builder.append("46,");
   if (channel47Box.isSelected()) {
     builder.append("47,");
   }
   if (channel48Box.isSelected()) {
     builder.append("48,");
   }
   if (channel49Box.isSelected()) {
     builder.append("49,");
   }
   // Joins "0|" with the list after trimEnd, which is handed ',' as the character to strip from
   // the end. Example: ticking channels 2, 10 and 49 gives builder "2,10,49,", and with the
   // trailing comma removed the command is "0|2,10,49". Ticking all 50 gives "0|0,1,...,49".
   // Ticking none passes an empty string to trimEnd, so the command is "0|" plus its result.
   str = String.valueOf(str) + "0|" + Helper_String.trimEnd(builder.toString(), new Character[] { Character.valueOf(',') });
   // Left null when the call is interrupted; the dialog still opens with that null as its message.
   String str1 = null;
   try
   {
     // The port is read from the static SingleMainForm field on each event, so a port change
     // elsewhere takes effect on the next event without rebuilding this listener.
     str1 = RFID_Option.SetReaderWorkFrequency(SingleMainForm.connectedPort, str);
   } catch (InterruptedException e) {
     // The interruption is reported only as a stack trace, and execution falls through to the
     // dialog.
     e.printStackTrace();
   }
   // The null parent centres the dialog on the screen. The reply text is shown as returned.
   JOptionPane.showMessageDialog(null, str1, frame.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
 }
}
