/*
 * Opens a tag-write dialog for the row selected in SubAntRead.table: after a connection check and
 * a row check, it builds an 8-bit mask from the checkboxes and, for each selected EPC, 6B or GB
 * radio, reads that row's cells and shows Tag_Option, Tag_Option6B or Tag_OptionGB as an
 * application-modal dialog.
 */
package GardaRia.Menu;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

final class WriteAction implements ActionListener {
	
		private SubAntRead reader;
		private final JRadioButton epcWriteRadio;
		private final JRadioButton radio6BWrite;
		private final JRadioButton radioGBWrite;
		private final JCheckBox bitBox0;
		private final JCheckBox bitBox1;
		private final JCheckBox bitBox2;
		private final JCheckBox bitBox3;
		private final JCheckBox bitBox4;
		private final JCheckBox bitBox5;
		private final JCheckBox bitBox6;
		private final JCheckBox bitBox7;

		WriteAction(SubAntRead reader, JRadioButton epcWriteRadio, JRadioButton radio6BWrite, JRadioButton radioGBWrite,JCheckBox bitBox0,JCheckBox bitBox1,JCheckBox bitBox2,JCheckBox bitBox3,JCheckBox bitBox4,JCheckBox bitBox5,JCheckBox bitBox6,JCheckBox bitBox7) {
		    super();
		    this.reader = reader;
		    this.epcWriteRadio= epcWriteRadio;
		    this.radio6BWrite = radio6BWrite;
		    this.radioGBWrite= radioGBWrite;
		    this.bitBox0 = bitBox0;
		    this.bitBox1 = bitBox1;
		    this.bitBox2 = bitBox2;
		    this.bitBox3 = bitBox3;
		    this.bitBox4 = bitBox4;
		    this.bitBox5 = bitBox5;
		    this.bitBox6 = bitBox6;
		    this.bitBox7 = bitBox7;
		}

		@Override
		public final void actionPerformed(ActionEvent ae) {
			int j;
			// Without a connection the click does nothing and shows no message.
			if (this.reader.checkConnect()) {          
		        j = SubAntRead.table.getSelectedRow();
		        // getSelectedRow returns -1 when no row is selected, which shows a prompt and ends
		        // the click.
		        if (j < 0) { 
		          JOptionPane.showMessageDialog(null, String.valueOf(this.reader.bundle.getString("Please_select_a_row_on_table")) + "！", this.reader.bundle.getString("Write_EPC"), JOptionPane.INFORMATION_MESSAGE);
		          return;
		        }
		        // Same weights as the read filter, box n adding 2^n, but kept as an int: boxes 1
		        // and 7 give 130, and all eight give 255.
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
		        // The three radio checks are independent ifs, so each selected one opens its
		        // dialog; since setVisible blocks on a modal dialog, they would open one after
		        // another.
		        if (this.epcWriteRadio.isSelected()) {
		          // Columns 1, 2 and 3 of the selected row are passed as subAnt, tid and epc.
		          String subAnt = SubAntRead.table.getValueAt(SubAntRead.table.getSelectedRow(), 1).toString();
		          String tid = SubAntRead.table.getValueAt(SubAntRead.table.getSelectedRow(), 2).toString();
		          String epc = SubAntRead.table.getValueAt(SubAntRead.table.getSelectedRow(), 3).toString();
		          JDialog tag_Option;
		          tag_Option= new Tag_Option(subAnt,tid,epc,Mask);          
		          
		          tag_Option.setLocationRelativeTo(null);
		          tag_Option.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		          // Modality is set before setVisible(true), so that call blocks until the dialog
		          // is closed.
		          tag_Option.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		          tag_Option.setVisible(true);
		          
		        }
		        if (this.radio6BWrite.isSelected()) {
		          // The 6B dialog gets only column 2 and the mask.
		          String tid = SubAntRead.table.getValueAt(SubAntRead.table.getSelectedRow(), 2).toString();
		          JDialog tag_Option6B;
		          tag_Option6B = new Tag_Option6B(tid,Mask);
		          
		          tag_Option6B.setLocationRelativeTo(null);
		          tag_Option6B.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		          tag_Option6B.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		          tag_Option6B.setVisible(true);
		          
		        }
		        if (this.radioGBWrite.isSelected()) {
		          String subAnt = SubAntRead.table.getValueAt(SubAntRead.table.getSelectedRow(), 1).toString();
		          String tid = SubAntRead.table.getValueAt(SubAntRead.table.getSelectedRow(), 2).toString();
		          String epc = SubAntRead.table.getValueAt(SubAntRead.table.getSelectedRow(), 3).toString();
		          JDialog tag_OptionGB ;
		          tag_OptionGB = new Tag_OptionGB(subAnt,tid,epc,Mask);
		          
		          tag_OptionGB.setLocationRelativeTo(null);
		          tag_OptionGB.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		          tag_OptionGB.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		          tag_OptionGB.setVisible(true);
		          
		        }
		      }
		    }

	}
