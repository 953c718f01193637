/*
 * Runs a tag inventory when its button is pressed: stops the reader on SubAntRead.connectedPort,
 * clears the shared table, tag set and labels, then sends an EPC, 6B or GB read with a filter
 * string built from eight mask checkboxes and the single/loop radios. A reply not starting with
 * "0" is shown as an error and ends the click. Otherwise the port's ProcessCount and
 * reader.lastTime are zeroed, a StatsTask is started unless an inventory is already active, and in
 * loop mode the button states are updated.
 */
package GardaRia.Menu;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.Connect.BaseConnect;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

final class ReadAction implements ActionListener {
		/**
		 * Package-private because StatsTask reads reader.inventoryActive through this field.
		 */
		SubAntRead reader;
		private final JRadioButton epcRadio;
		private final JRadioButton radio6B;
		private final JRadioButton radioGB;
		private final JRadioButton loopRadio;
		private final JButton readEpcButton;
		private final JButton readTidButton;
		private final JButton customReadButton;
		private final JButton stopButton;
		private final JButton writeEpcButton;
		private final JButton writeUserDataButton;
		private final JButton customWriteButton;
		private final JButton selectColumnButton;
		private final JButton clearListButton;
		private final JLabel tagCountLabel;
		private final JLabel elapsedLabel;
		private final JLabel rateLabel;
		private final JLabel totalReadsLabel;
		private final JCheckBox bitBox0;
		private final JCheckBox bitBox1;
		private final JCheckBox bitBox2;
		private final JCheckBox bitBox3;
		private final JCheckBox bitBox4;
		private final JCheckBox bitBox5;
		private final JCheckBox bitBox6;
		private final JCheckBox bitBox7;
		private final JRadioButton singleRadio;
		
		ReadAction(SubAntRead sar, JRadioButton EPCBox,JRadioButton radio6B,JRadioButton radioGB,JRadioButton cycleStart,JButton readEpcButton,JButton readTidButton,JButton customReadButton,JButton stopButton,JButton writeEpcButton,JButton writeUserDataButton,JButton customWriteButton,
				JButton selectColumnButton,JButton clearListButton,JLabel tagCount,JLabel elapsedTime,JLabel readRate,JLabel totalCount,JCheckBox bitBox0,JCheckBox bitBox1,JCheckBox bitBox2,JCheckBox bitBox3,JCheckBox bitBox4,JCheckBox bitBox5,JCheckBox bitBox6,JCheckBox bitBox7,JRadioButton singleStart) {
		    super();
		    this.reader = sar;
		    this.epcRadio = EPCBox;
		    this.radio6B = radio6B;
		    this.radioGB = radioGB;
		    this.loopRadio = cycleStart;
		    this.readEpcButton = readEpcButton;
		    this.readTidButton = readTidButton;
		    this.customReadButton = customReadButton;
		    this.stopButton = stopButton;
		    this.writeEpcButton = writeEpcButton;
		    this.writeUserDataButton = writeUserDataButton;
		    this.customWriteButton = customWriteButton;
		    this.selectColumnButton = selectColumnButton;
		    this.clearListButton = clearListButton;
		    this.tagCountLabel = tagCount;
		    this.elapsedLabel = elapsedTime;
		    this.rateLabel = readRate;
		    this.totalReadsLabel = totalCount;
		    this.bitBox0= bitBox0;
		    this.bitBox1= bitBox1;
		    this.bitBox2= bitBox2;
		    this.bitBox3= bitBox3;
		    this.bitBox4= bitBox4;
		    this.bitBox5= bitBox5;
		    this.bitBox6= bitBox6;
		    this.bitBox7= bitBox7;
		    this.singleRadio= singleStart;
		}

		@Override
		public final void actionPerformed(ActionEvent e) {
			// startDate is the base for the elapsed-seconds label in refreshStats, so it is set
			// first.
			reader.startDate = new Date();
			  reader.countReads = true;
			  SubAntRead.rowCount = 0;
			  // str stays empty if no protocol radio is selected or the request is interrupted; an
			  // empty string fails the "0" check below, so the error dialog is shown and the click
			  // ends.
			  String str = "";
			  try {
				// The reader is stopped before the table is cleared and a new read is sent; an
				// interrupt here is only printed and the click goes on.
				RFID_Option.StopReader(SubAntRead.connectedPort);
			} catch (InterruptedException e2) {
				e2.printStackTrace();
			}
			  clearDisplay();
			  if(this.epcRadio.isSelected())
			  {
				  try {
					str = RFID_Option.GetEPC(SubAntRead.connectedPort, buildFilterParam(""));
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
				  
			  }
			  else if(this.radio6B.isSelected())
			  {
				  try {
					// Unlike the EPC and GB reads, the 6B read appends "0" after the mask and
					// repeat fields.
					str = RFID_Option.Get6B(SubAntRead.connectedPort, buildFilterParam("0"));
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
			  }
			  else if(this.radioGB.isSelected())
			  {
				  try {
						str = RFID_Option.GetGB(SubAntRead.connectedPort, buildFilterParam(""));
					} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
			  }
			  // Only a reply beginning with "0" counts as success; any other reply text is shown
			  // to the user as the error message.
			  if (!str.startsWith("0")) {   
				  JOptionPane.showMessageDialog(null, str, this.reader.bundle.getString("Error"),JOptionPane.ERROR_MESSAGE);
				  return;
			  }
			  
		    try {
				((BaseConnect)CLReader.HP_CONNECT.get(SubAntRead.connectedPort)).ProcessCount = 0L;
		    	 // With ProcessCount and lastTime both zeroed, the first rate refreshStats shows
		    	 // counts only reads since this click.
		    	 this.reader.lastTime = 0L;
				// StatsTask sets inventoryActive itself, so this check keeps a click during a
				// running inventory from starting a second stats thread.
				if (!this.reader.inventoryActive) {
					new Thread(new StatsTask(	this)).start();
					 
			    }
			    // Single-shot reads stop here and leave the buttons as they were.
			    if (!this.loopRadio.isSelected()) {
			      return;
			    }
			    // With paused set just above, a connected port always takes the else-if branch.
			    // That leaves only stop, select-column and clear-list enabled.
			    this.reader.paused = true;
			    // All buttons are enabled first; the checks below then disable the ones the
			    // current state forbids.
			    this.readEpcButton.setEnabled(true);
			    this.readTidButton.setEnabled(true);
			    this.customReadButton.setEnabled(true);
			    this.stopButton.setEnabled(true);
			    this.writeEpcButton.setEnabled(true);
			    this.writeUserDataButton.setEnabled(true);
			    this.customWriteButton.setEnabled(true);
			    this.selectColumnButton.setEnabled(true);
			    this.clearListButton.setEnabled(true);
			    // With no port connected every button is disabled, stop included.
			    if (Helper_String.isNullOrEmpty(SubAntRead.connectedPort)) {
			      this.readEpcButton.setEnabled(false);
			      this.readTidButton.setEnabled(false);
			      this.customReadButton.setEnabled(false);
			      this.stopButton.setEnabled(false);
			      this.writeEpcButton.setEnabled(false);
			      this.writeUserDataButton.setEnabled(false);
			      this.customWriteButton.setEnabled(false);
			      this.selectColumnButton.setEnabled(false);
			      this.clearListButton.setEnabled(false);
			    } else if (this.reader.paused) {
			      this.readEpcButton.setEnabled(false);
			      this.readTidButton.setEnabled(false);
			      this.customReadButton.setEnabled(false);
			      this.writeEpcButton.setEnabled(false);
			      this.writeUserDataButton.setEnabled(false);
			      this.customWriteButton.setEnabled(false);
			    }
				
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		    
			  
			
		}
		
		
	
		/**
		 * Takes one sample for the four labels while holding the SubAntRead.table lock. The rate
		 * is the change in the port's ProcessCount since the previous call: at StatsTask's pace of
		 * about one call per second, counts of 300 then 340 show 40.
		 */
		public final void refreshStats() {
		    synchronized (SubAntRead.table) {
		      long cur = ((BaseConnect)CLReader.HP_CONNECT.get(SubAntRead.connectedPort)).ProcessCount;
		      
		      this.tagCountLabel.setText(String.valueOf(SubAntRead.seenTags.size()));
		      
		      Date date = new Date();
		      
		      // Whole seconds of the millisecond difference, truncated. For example, 12345 ms
		      // shows "12" and 845 ms "0".
		      String diff = String.valueOf((date.getTime() - this.reader.startDate.getTime()) / 1000);
		      this.elapsedLabel.setText(diff);
		      
		      // Math.abs keeps the rate non-negative when ProcessCount was reset below the last
		      // sample, as clearDisplay does.
		      long rate = Math.abs(cur - this.reader.lastTime);
		      this.rateLabel.setText(String.valueOf(rate));
		      
		      // Storing the sample makes the next call measure only reads since this one.
		      this.reader.lastTime = cur;
		      
		      this.totalReadsLabel.setText(String.valueOf(SubAntRead.totalReads));
		    }
		}
		
		/**
		 * Table rows, seenTags and ProcessCount are cleared only when checkConnect reports a
		 * connection, but the four labels are always reset to "0".
		 */
		private void clearDisplay() {
			if (this.reader.checkConnect()) {
				synchronized (SubAntRead.tableModel)
			    {
			      for (int i = 0; i < SubAntRead.tableModel.getRowCount(); i++) {
			        SubAntRead.tableModel.removeRow(i);
			      }
			    }
			    // seenTags is cleared under its own lock because refreshStats reads its size for
			    // the tag-count label; setRowCount(0) drops every remaining row.
			    synchronized (SubAntRead.seenTags)
			    {
			      for (int i = 0; i < SubAntRead.tableModel.getRowCount(); i++) {
			        SubAntRead.tableModel.removeRow(i);
			      }
			      SubAntRead.tableModel.setRowCount(0);
			      SubAntRead.seenTags.clear();
			    }
			    ((BaseConnect)CLReader.HP_CONNECT.get(SubAntRead.connectedPort)).ProcessCount = 0L;
			  }
			  this.rateLabel.setText("0");
			  this.tagCountLabel.setText("0");
			  this.totalReadsLabel.setText("0");
			  this.elapsedLabel.setText("0");
		}
		
		/**
		 * Builds "mask|repeat|data". Checkbox n adds 2^n to the mask; repeat is 1 for loop, 0 for
		 * single (checked last, so it wins), and -1 if neither is selected. Example: boxes 0 and 2
		 * in loop mode give Mask 5 and "5|1|" before trimming, or "5|1|0" when data is "0".
		 */
		private String buildFilterParam(String data) {
		    String str = "";
		    int Repeat = -1;
		    int Mask = 0;
		    if (this.bitBox0.isSelected()) {
		      Mask++;
		    }
		    if (this.bitBox1.isSelected()) {
		      Mask += 2;
		    }
		    if (this.bitBox2.isSelected()) {
		      Mask += 4;
		    }
		    if (this.bitBox3.isSelected()) {
		      Mask += 8;
		    }
		    if (this.bitBox4.isSelected()) {
		      Mask += 16;
		    }
		    if (this.bitBox5.isSelected()) {
		      Mask += 32;
		    }
		    if (this.bitBox6.isSelected()) {
		      Mask += 64;
		    }
		    if (this.bitBox7.isSelected()) {
		      Mask += 128;
		    }
		    if (this.loopRadio.isSelected()) {
		      Repeat = 1;
		    }
		    if (this.singleRadio.isSelected()) {
		      Repeat = 0;
		    }
		    // The byte cast turns masks above 127 negative: box 7 alone gives 128, written as
		    // "-128", and all eight boxes give "-1".
		    str = str + (byte) Mask + "|" + Repeat + "|";
		    if (!Helper_String.isNullOrEmpty(data)) {
		      str = str + data;
		    }
		    str = Helper_String.trimEnd(str, new Character[] {Character.valueOf('|') });
		    return str;
		}

	}
