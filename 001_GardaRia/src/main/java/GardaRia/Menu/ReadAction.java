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

/**
 * Start-read handler. It stops the reader, clears the display and starts an inventory for the
 * selected tag type with the filter string. It then launches the stats thread and, in loop mode,
 * adjusts the buttons.
 */
final class ReadAction implements ActionListener {
		SubAntRead reader;
		private final JRadioButton epcRadio;
		private final JRadioButton radio6B;
		private final JRadioButton radioGB;
		private final JRadioButton loopRadio;
		private final JButton startButton;
		private final JButton stopButton;
		private final JButton clearButton;
		private final JButton exportButton;
		private final JButton saveButton;
		private final JButton loadButton;
		private final JButton copyButton;
		private final JButton selectAllButton;
		private final JButton filterButton;
		private final JLabel tagCountLabel;
		private final JLabel elapsedLabel;
		private final JLabel rateLabel;
		private final JLabel totalLabel;
		private final JCheckBox bitBox0;
		private final JCheckBox bitBox1;
		private final JCheckBox bitBox2;
		private final JCheckBox bitBox3;
		private final JCheckBox bitBox4;
		private final JCheckBox bitBox5;
		private final JCheckBox bitBox6;
		private final JCheckBox bitBox7;
		private final JRadioButton singleRadio;
		
		ReadAction(SubAntRead sar, JRadioButton EPCBox,JRadioButton radio6B,JRadioButton radioGB,JRadioButton cycleStart,JButton startButton,JButton stopButton,JButton clearButton,JButton exportButton,JButton saveButton,JButton loadButton,JButton copyButton,
				JButton selectAllButton,JButton filterButton,JLabel tagCount,JLabel elapsedTime,JLabel readRate,JLabel totalCount,JCheckBox bitBox0,JCheckBox bitBox1,JCheckBox bitBox2,JCheckBox bitBox3,JCheckBox bitBox4,JCheckBox bitBox5,JCheckBox bitBox6,JCheckBox bitBox7,JRadioButton singleStart) {
		    super();
		    this.reader = sar;
		    this.epcRadio = EPCBox;
		    this.radio6B = radio6B;
		    this.radioGB = radioGB;
		    this.loopRadio = cycleStart;
		    this.startButton = startButton;
		    this.stopButton = stopButton;
		    this.clearButton = clearButton;
		    this.exportButton = exportButton;
		    this.saveButton = saveButton;
		    this.loadButton = loadButton;
		    this.copyButton = copyButton;
		    this.selectAllButton = selectAllButton;
		    this.filterButton = filterButton;
		    this.tagCountLabel = tagCount;
		    this.elapsedLabel = elapsedTime;
		    this.rateLabel = readRate;
		    this.totalLabel = totalCount;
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
			reader.startDate = new Date();
			  reader.countReads = true;
			  SubAntRead.rowCount = 0;
			  String str = "";
			  try {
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
					// Only 6B passes data "0", so its parameter ends "mask|repeat|0". EPC and GB
					// send just "mask|repeat".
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
			  // Only a reply starting with "0" counts as success. The initial empty string shows
			  // as an error, which covers no type selected and an interrupted call. In that case
			  // nothing further is started.
			  if (!str.startsWith("0")) {   
				  JOptionPane.showMessageDialog(null, str, this.reader.bundle.getString("Error"),JOptionPane.ERROR_MESSAGE);
				  return;
			  }
			  
		    try {
				((BaseConnect)CLReader.HP_CONNECT.get(SubAntRead.connectedPort)).ProcessCount = 0L;
		    	 this.reader.lastTime = 0L;
				// A stats thread is started only when no inventory loop is flagged as running.
				if (!this.reader.inventoryActive) {
					new Thread(new StatsTask(	this)).start();
					 
			    }
			    // Single-shot reads end here, and button states change only in loop mode.
			    if (!this.loopRadio.isSelected()) {
			      return;
			    }
			    // With paused set just above, a connected port always takes the else-if branch.
			    // That leaves only export, select-all and filter enabled.
			    this.reader.paused = true;
			    this.startButton.setEnabled(true);
			    this.stopButton.setEnabled(true);
			    this.clearButton.setEnabled(true);
			    this.exportButton.setEnabled(true);
			    this.saveButton.setEnabled(true);
			    this.loadButton.setEnabled(true);
			    this.copyButton.setEnabled(true);
			    this.selectAllButton.setEnabled(true);
			    this.filterButton.setEnabled(true);
			    if (Helper_String.isNullOrEmpty(SubAntRead.connectedPort)) {
			      this.startButton.setEnabled(false);
			      this.stopButton.setEnabled(false);
			      this.clearButton.setEnabled(false);
			      this.exportButton.setEnabled(false);
			      this.saveButton.setEnabled(false);
			      this.loadButton.setEnabled(false);
			      this.copyButton.setEnabled(false);
			      this.selectAllButton.setEnabled(false);
			      this.filterButton.setEnabled(false);
			    } else if (this.reader.paused) {
			      this.startButton.setEnabled(false);
			      this.stopButton.setEnabled(false);
			      this.clearButton.setEnabled(false);
			      this.saveButton.setEnabled(false);
			      this.loadButton.setEnabled(false);
			      this.copyButton.setEnabled(false);
			    }
				
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		    
			  
			
		}
		
		
	
		/**
		 * Called about once a second by the stats thread. Rate is the change in the connection's
		 * read counter since the previous call, so it reads roughly as reads per second.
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
		      
		      long rate = Math.abs(cur - this.reader.lastTime);
		      this.rateLabel.setText(String.valueOf(rate));
		      
		      this.reader.lastTime = cur;
		      
		      this.totalLabel.setText(String.valueOf(SubAntRead.totalReads));
		    }
		}
		
		/**
		 * The table, seen tags and read counter are cleared only while connected. The four labels
		 * are reset to "0" in every case.
		 */
		private void clearDisplay() {
			if (this.reader.checkConnect()) {
				synchronized (SubAntRead.tableModel)
			    {
			      for (int i = 0; i < SubAntRead.tableModel.getRowCount(); i++) {
			        SubAntRead.tableModel.removeRow(i);
			      }
			    }
			    synchronized (SubAntRead.seenTags)
			    {
			      for (int i = 0; i < SubAntRead.tableModel.getRowCount(); i++) {
			        SubAntRead.tableModel.removeRow(i);
			      }
			      // After this the model has no rows, and seenTags is emptied alongside, so the
			      // tag count restarts at zero.
			      SubAntRead.tableModel.setRowCount(0);
			      SubAntRead.seenTags.clear();
			    }
			    ((BaseConnect)CLReader.HP_CONNECT.get(SubAntRead.connectedPort)).ProcessCount = 0L;
			  }
			  this.rateLabel.setText("0");
			  this.tagCountLabel.setText("0");
			  this.totalLabel.setText("0");
			  this.elapsedLabel.setText("0");
		}
		
		/**
		 * Builds "mask|repeat|data" and trims trailing '|'. bitBoxN adds 2^N to the mask. Repeat
		 * is -1 when neither mode is chosen, 1 for loop and 0 for single. For example, boxes 0 and
		 * 2 with loop and no data give "5|1".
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
		    // The byte cast makes masks above 127 negative. With all eight boxes ticked, 255 is
		    // written as "-1".
		    str = str + (byte) Mask + "|" + Repeat + "|";
		    if (!Helper_String.isNullOrEmpty(data)) {
		      str = str + data;
		    }
		    str = Helper_String.trimEnd(str, new Character[] {Character.valueOf('|') });
		    return str;
		}

	}
