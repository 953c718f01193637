/*
 * Handles a write request for the row selected in the shared static table SubAntRead.table. It
 * checks that a row is selected and reads the tag type from column 0. It then opens a modal write
 * dialog chosen by that type, passing the row's column 1 and column 2 values. It also passes a bit
 * mask built from eight checkboxes and the reader's listener.
 */
package GardaRia.Menu;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

final class WriteTagListener implements ActionListener
{
    /**
     * Supplies the bundle for message text and the listener handed on to the write dialogs.
     */
    private SubAntRead reader;
    /**
     * Only these eight boxes feed selectedMask. Each one owns a single bit, from 1 for Type up to
     * 128 for the second antenna.
     */
    private final JCheckBox typeBox;
    private final JCheckBox epcBox;
    private final JCheckBox tidBox;
    private final JCheckBox userDataBox;
    private final JCheckBox reserveDataBox;
    private final JCheckBox totalCountBox;
    private final JCheckBox ant1Box;
    private final JCheckBox ant2Box;
    
    WriteTagListener(SubAntRead reader,
    		JCheckBox typeBox,
    		JCheckBox epcBox,
    		JCheckBox tidBox,
    		JCheckBox userDataBox,
    		JCheckBox reserveDataBox,
    		JCheckBox totalCountBox,
    		JCheckBox ant1Box,
    		JCheckBox ant2Box) {
        this.reader = reader;
    	this.typeBox = typeBox;
    	this.epcBox = epcBox;
    	this.tidBox = tidBox;
    	this.userDataBox = userDataBox;
    	this.reserveDataBox = reserveDataBox;
    	this.totalCountBox = totalCountBox;
    	this.ant1Box = ant1Box;
    	this.ant2Box = ant2Box;
    }
    
    @Override
    public final void actionPerformed(ActionEvent e)
    {
        // JTable.getSelectedRow returns -1 when nothing is selected. In that case the user is told
        // to pick a row and nothing else happens.
        if (SubAntRead.table.getSelectedRow()<0) {
            JOptionPane.showMessageDialog(null, reader.bundle.getString("Please_select_a_row_on_table")+"！", reader.bundle.getString("Write_EPC"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        // Rows of type 6B are refused with a message pointing to the global write function, and no
        // dialog opens.
        if(SubAntRead.table.getValueAt(SubAntRead.table.getSelectedRow(), 0).toString().equals("6B")){
            JOptionPane.showMessageDialog(null, reader.bundle.getString("6B_Tag_must_be_write_by_writeglobal")+"！", reader.bundle.getString("Write_EPC"), JOptionPane.INFORMATION_MESSAGE);
            return;
        	}
        // Column 1 is passed as the EPC and column 2 as atid. This relies on the table keeping
        // that column order.
        String epc = SubAntRead.table.getValueAt(SubAntRead.table.getSelectedRow(), 1).toString();
        String atid = SubAntRead.table.getValueAt(SubAntRead.table.getSelectedRow(), 2).toString();
        // Each type opens its own dialog class. Types other than 6C and GB fall through both
        // checks, and the click then does nothing.
        if(SubAntRead.table.getValueAt(SubAntRead.table.getSelectedRow(), 0).toString().equals("6C"))
        {
        	JDialog dialog;
            dialog = new FunctionWriteUserdata(epc, atid, selectedMask(), reader.listener);
            dialog.setLocationRelativeTo(null);
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            // Application modality makes setVisible block until the dialog is closed.
            dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            dialog.setVisible(true);
        }	
        // The selected row is re-read here instead of being cached. A 6C row cannot also match GB,
        // so at most one dialog opens per click.
        if(SubAntRead.table.getValueAt(SubAntRead.table.getSelectedRow(), 0).toString().equals("GB"))
        {
        	JDialog dialog;
            dialog = new FunctionWriteUserdata_GB(epc, atid, selectedMask(), reader.listener);
            dialog.setLocationRelativeTo(null);
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            dialog.setVisible(true);	
        }
    }
    /**
     * Adds each selected box's power of two, so the result ranges from 0 to 255. For example,
     * Type, TID and the second antenna give 1 + 4 + 128 = 133.
     */
    private int selectedMask() {
    	int index = 0;
    	if(typeBox.isSelected())
    		index = index+1;
    	if(epcBox.isSelected())
    		index = index+2;
    	if(tidBox.isSelected())
    		index = index+4;
    	if(userDataBox.isSelected())
    		index = index+8;
    	if(reserveDataBox.isSelected())
    		index = index+16;
    	if(totalCountBox.isSelected())
    		index = index+32;
    	if(ant1Box.isSelected())
    		index = index+64;
    	if(ant2Box.isSelected())
    		index = index+128;
    	return index;
    }
}
