/*
 * Exercises the main window's tag buttons and the dialogs they open against the simulated reader,
 * checking results both through what the next read puts in the table and through the simulated
 * tags' memory in TagArea. Helpers choose antenna-panel radio buttons, clear and read once, select
 * a table row, find dialog controls by their text or leading items, set text on the event dispatch
 * thread, and press a dialog button found by the class of its action listener, returning the
 * message its option pane shows. Most tests connect, choose Single reading and a tag type, read,
 * select row 0 and open a dialog, since the write buttons refuse to open without a selected row.
 */
package GardaRia;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import GardaRia.Menu.FunctionWriteEpc;
import GardaRia.Menu.FunctionWriteUserdata;
import GardaRia.Menu.FunctionWriteUserdata_GB;
import GardaRia.Menu.ReaderTag_Param;
import GardaRia.Menu.Tag_Option;
import GardaRia.Menu.Tag_Option6B;
import GardaRia.Menu.Tag_OptionGB;

import org.junit.Test;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.text.JTextComponent;

import simreader.TagArea;
import simreader.TagArea.SimTag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 40 (custom read), 42 (write EPC), 43 (write user data) and 44 (custom write, lock and
 * kill of 6C, 6B and GB tags): the main window's buttons and the dialogs they open, against the
 * simulated reader.
 */
public class TagOperationsTest extends GuiTest {

    private void radio(String key) throws Exception {
        // Radio buttons are matched by their localized label, so key is a text key, not the shown
        // text.
        click(find(form.antennaPanel, JRadioButton.class, r -> text(key).equals(r.getText())));
    }

    private String cell(int row, int column) {
        // String.valueOf turns a null cell into "null" instead of throwing, so a comparison with
        // it fails as an assertion.
        return String.valueOf(form.tableModel.getValueAt(row, column));
    }

    /** Clears the list and reads once with the main window's Read EPC, until the read ends. */
    private void read() throws Exception {
        // Clearing first means the row count afterwards counts only this read; untilReadEnds waits
        // for the read that the click starts to finish.
        click(form.clearListButton);
        untilReadEnds(() -> click(form.readEpcButton));
    }

    private void selectRow(int row) throws Exception {
        // The row must already exist, or setRowSelectionInterval throws.
        onEdt(() -> form.table.setRowSelectionInterval(row, row));
    }

    /** The message of the next option pane, which is then closed. */
    private String message() throws Exception {
        JOptionPane pane = optionPane();
        // The message is taken before answering, since answering closes the pane.
        String rt = String.valueOf(pane.getMessage());
        answer(pane, JOptionPane.OK_OPTION);
        return rt;
    }

    /** Clicks the button whose action listener is of that class, and answers its message. */
    private String confirm(Container dialog, String listener) throws Exception {
        // clickLater is used because the action shows an option pane, which message() then waits
        // for, reads and closes.
        clickLater(ConfigMenuDriver.ButtonOf(dialog, listener));
        return message();
    }

    private static void type(JTextComponent field, String text) throws Exception {
        onEdt(() -> field.setText(text));
    }

    /** The text of the dialog's package-visible text field of that name. */
    private static String text(Object dialog, String field) throws Exception {
        return ConfigMenuDriver.Text(field(dialog, field));
    }

    /** Types into the text component as the user would, so its key listeners run. */
    private static void keyIn(JTextComponent field, String text) throws Exception {
        onEdt(() -> {
            // setText alone fires no key events, so each key listener is handed a KEY_RELEASED
            // event after the text is set, as if the user had typed.
            field.setText(text);
            for (KeyListener l : field.getKeyListeners()) {
                l.keyReleased(new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_0, '0'));
            }
        });
    }

    /** The combo box whose first item has that text. */
    private static JComboBox<?> combo(Container dialog, String firstItem) {
        // Combo boxes here are told apart by their items; the count check skips empty boxes.
        return find(dialog, JComboBox.class, c -> c.getItemCount() > 0 && firstItem.equals(c.getItemAt(0)));
    }

    /** The combo box whose first and fourth items have those texts. */
    private static JComboBox<?> combo(Container dialog, String firstItem, String fourthItem) {
        // Needed where two boxes share a first item: in the GB dialog "TID" starts both the
        // write-area box, whose fourth item is Userdata0, and the lock-area box, whose fourth item
        // is Area0.
        return find(dialog, JComboBox.class, c -> c.getItemCount() > 3 && firstItem.equals(c.getItemAt(0)) && fourthItem.equals(c.getItemAt(3)));
    }

    private static void select(JComboBox<?> box, int index) throws Exception {
        onEdt(() -> box.setSelectedIndex(index));
    }

    private static void close(Window dialog) throws Exception {
        // Waiting until the dialog stops showing keeps the next window() or read from meeting the
        // old dialog.
        onEdt(dialog::dispose);
        waitFor(() -> !dialog.isShowing());
    }

    private SimTag tag(String type) {
        // Returns the first simulated tag of that type; a missing type fails the test with an
        // AssertionError.
        for (SimTag tag : reader.Area(TagArea.class).tags) {
            if (tag.type.equals(type)) {
                return tag;
            }
        }
        throw new AssertionError("no " + type + " tag");
    }

    @Test
    public void job40CustomReadWithTidMatchReportsOnlyThatTag() throws Exception {
        connect();
        // Antennas 2 and 3 are ticked besides Single reading, so the match below, not the antenna
        // choice, is what leaves one row.
        radio("Single");
        onEdt(() -> {
            form.ant2CheckBox.setSelected(true);
            form.ant3CheckBox.setSelected(true);
        });
        clickLater(form.customReadButton);
        ReaderTag_Param dialog = window(ReaderTag_Param.class);
        onEdt(() -> find(dialog, JCheckBox.class, b -> text("Matching").equals(b.getText())).setSelected(true));
        // Index 2 chooses the TID match of the test's name; the content typed next is the TID
        // whose tag has EPC ...ABCD02.
        select(combo(dialog, text("No_Match")), 2);
        type(field(dialog, "content6C"), "E2801105200074C60000A002");
        // The dialog's save button starts the read itself, so the wait wraps its click.
        untilReadEnds(() -> click(ConfigMenuDriver.ButtonOf(dialog, "ReadParamSaveListener")));
        assertEquals(1, form.tableModel.getRowCount());
        assertEquals("E20000001234567890ABCD02", cell(0, 1));

        radio("6B_Tag");
        clickLater(form.customReadButton);
        ReaderTag_Param dialog6B = window(ReaderTag_Param.class);
        // The 6B read with this TID match must leave the table empty, and the loop over every
        // window checks that no dialog is showing, so an empty result raises no error message.
        type(field(dialog6B, "matchingTid6B"), "E004010012345679");
        untilReadEnds(() -> click(ConfigMenuDriver.ButtonOf(dialog6B, "ExtraParamSaveListener")));
        assertEquals(0, form.tableModel.getRowCount());
        for (Window w : Window.getWindows()) {
            assertTrue("no error shown", !(w instanceof Dialog) || !w.isShowing());
        }
    }

    /** Writes that EPC to the tag of the first row, then reads the tag again. */
    private void writeEpcAndRead(String epc) throws Exception {
        selectRow(0);
        clickLater(form.writeEpcButton);
        FunctionWriteEpc dialog = window(FunctionWriteEpc.class);
        // keyIn rather than type, so the dialog's key listeners see the new EPC before
        // WriteEpcAction2 runs.
        keyIn(find(dialog, JTextArea.class, a -> true), epc);
        // The success text ends in a full-width exclamation mark, not "!".
        assertEquals(text("Write_OK") + "！", confirm(dialog, "WriteEpcAction2"));
        close(dialog);
        // After the dialog closes the list is cleared and read again; a single row holding the new
        // EPC shows the write reached the tag.
        read();
        assertEquals(1, form.tableModel.getRowCount());
        assertEquals(epc, cell(0, 1));
    }

    @Test
    public void job42WriteEpcChangesWhatTheNextReadShows() throws Exception {
        connect();
        radio("Single");
        clickLater(form.writeEpcButton);
        // Before any read there is no selected row, so the button answers with a message instead
        // of opening its dialog.
        assertEquals(text("Please_select_a_row_on_table") + "！", message());

        read();
        writeEpcAndRead("E2000000000000000000BEEF");
        // Switching to GB tags needs a fresh read so that row 0 is a GB tag before the same helper
        // runs.
        radio("GB_Tag");
        read();
        writeEpcAndRead("C0000000000000000000CAFE");
    }

    @Test
    public void job43WriteUserDataChangesWhatTheNextReadShows() throws Exception {
        connect();
        radio("Single");
        // the words after those written stay
        System.arraycopy(Helper_String.hexStringToBytes("111122223333"), 0, tag("6C").user, 0, 6);
        // Worked case: the 6C user bank starts 1111 2222 3333 and ABCD1234 overwrites two words,
        // leaving ABCD12343333; the GB zone's four bytes at offset 8 start 1111 2222 and 5566
        // overwrites only the first word, leaving 55662222.
        System.arraycopy(Helper_String.hexStringToBytes("11112222"), 0, tag("GB").userZones[2], 8, 4);
        read();
        selectRow(0);
        clickLater(form.writeUserDataButton);
        FunctionWriteUserdata dialog = window(FunctionWriteUserdata.class);
        keyIn(find(dialog, JTextArea.class, a -> true), "ABCD1234");
        assertEquals(text("Write_OK") + "！", confirm(dialog, "UserDataWriteListener"));
        close(dialog);
        click(form.clearListButton);
        // The list is filled by a direct GetEPC call with its own parameters, so column 3 of the
        // row shows user data; a reply starting with "0" is success, and rows arrive
        // asynchronously, hence the wait.
        assertTrue(RFID_Option.GetEPC(connID, "1|0|3,000003").startsWith("0"));
        waitFor(() -> form.tableModel.getRowCount() == 1);
        assertEquals("ABCD12343333", cell(0, 3));

        radio("GB_Tag");
        read();
        selectRow(0);
        clickLater(form.writeUserDataButton);
        FunctionWriteUserdata_GB gbDialog = window(FunctionWriteUserdata_GB.class);
        // Index 2 chooses the third area of the box starting Area0, whose bytes are checked at the
        // end in userZones[2].
        select(combo(gbDialog, "Area0"), 2);
        keyIn(find(gbDialog, JTextArea.class, a -> true), "5566");
        assertEquals(text("Write_OK") + "！", confirm(gbDialog, "GbUserDataWriteListener"));
        close(gbDialog);
        assertEquals("55662222", Helper_String.ByteToString(TagArea.Slice(tag("GB").userZones[2], 8, 4)));
    }

    @Test
    public void job44LockThenWriteWithoutPasswordFailsAndKillRemovesTheTag() throws Exception {
        connect();
        radio("Single");
        clickLater(form.customWriteButton);
        assertEquals(text("Please_select_a_row_on_table") + "！", message());
        read();
        selectRow(0);
        clickLater(form.customWriteButton);
        Tag_Option dialog = window(Tag_Option.class);
        JComboBox<?> area = combo(dialog, "Reserve");
        JTextPane data = find(dialog, JTextPane.class, p -> true);

        // Two combo boxes start with Destroy_PWD: this one has two items, the lock-area one five.
        JComboBox<?> password = find(dialog, JComboBox.class, c -> c.getItemCount() == 2 && text("Destroy_PWD").equals(c.getItemAt(0)));
        select(area, 0);
        select(password, 1);
        // Choosing the second password entry sets the start field to 0002 by itself.
        assertEquals("0002", text(dialog, "writeStartField"));
        type(data, "1111");
        // Four hex digits are refused before anything is sent, as a password must be 8 hex digits.
        assertEquals(text("password_must_be_8_bit") + "！", confirm(dialog, "WriteEpcAction"));
        type(data, "11112222");
        // This makes 11112222 the access password; the next write of 87654321 to the first entry
        // is sent with that password in the access field.
        assertEquals("0|OK", confirm(dialog, "WriteEpcAction"));
        select(password, 0);
        type(data, "87654321");
        type(field(dialog, "accessPwdField"), "11112222");
        assertEquals("0|OK", confirm(dialog, "WriteEpcAction"));

        // Index 4 of the five-item area box with index 1 of the box starting Unlock chooses what
        // LockEpcAction locks; the refused write to area index 3 below shows which area that was.
        select(find(dialog, JComboBox.class, c -> c.getItemCount() == 5 && text("Destroy_PWD").equals(c.getItemAt(0))), 4);
        select(combo(dialog, text("Unlock")), 1);
        assertEquals("0|OK", confirm(dialog, "LockEpcAction"));

        // Worked case: with the access field empty the write to the locked area returns code 5,
        // and the same write with 11112222 returns 0, so the lock gives way to the access
        // password.
        type(field(dialog, "accessPwdField"), "");
        select(area, 3);
        type(field(dialog, "writeStartField"), "0000");
        type(data, "ABCD");
        assertEquals("5|Tag area locked", confirm(dialog, "WriteEpcAction"));
        type(field(dialog, "accessPwdField"), "11112222");
        assertEquals("0|OK", confirm(dialog, "WriteEpcAction"));

        // The kill password written above is now used; the read afterwards finds no rows because
        // the killed tag no longer answers.
        type(field(dialog, "destroyPwdField"), "87654321");
        assertEquals("0|OK", confirm(dialog, "DestroyEpcAction"));
        close(dialog);
        read();
        assertEquals(0, form.tableModel.getRowCount());
    }

    @Test
    public void job44WriteAndLockOf6BBytes() throws Exception {
        connect();
        radio("6B_Tag");
        radio("Single");
        read();
        selectRow(0);
        clickLater(form.customWriteButton);
        Tag_Option6B dialog = window(Tag_Option6B.class);
        JTextPane data = find(dialog, JTextPane.class, p -> true);
        // With the dialog's default write address the first write is refused as locked, before any
        // address is typed.
        assertEquals("5|Tag area locked", confirm(dialog, "Write6BAction"));
        // Address 12 is taken as hex: the two bytes land at 0x12 and 0x13 of the 6B user memory.
        type(field(dialog, "writeAddressField"), "12");
        type(data, "ABCD");
        assertEquals("0|OK", confirm(dialog, "Write6BAction"));
        assertEquals("ABCD", Helper_String.ByteToString(TagArea.Slice(tag("6B").user, 0x12, 2)));

        // Byte 0x13 is one of the two just written: it reads Unlocked, is locked, reads Locked,
        // and then the same two-byte write at 0x12 is refused because it covers that byte.
        type(field(dialog, "lockAddressField"), "13");
        assertEquals("0|Unlocked", confirm(dialog, "GetLock6BAction"));
        assertEquals("0|OK", confirm(dialog, "Lock6BAction"));
        assertEquals("0|Locked", confirm(dialog, "GetLock6BAction"));
        assertEquals("5|Tag area locked", confirm(dialog, "Write6BAction"));
    }

    @Test
    public void job44GbWriteLockAndKill() throws Exception {
        connect();
        radio("GB_Tag");
        radio("Single");
        read();
        selectRow(0);
        clickLater(form.customWriteButton);
        Tag_OptionGB dialog = window(Tag_OptionGB.class);
        JComboBox<?> match = combo(dialog, text("No_Match"));
        JComboBox<?> area = combo(dialog, "TID", "Userdata0");
        JTextPane data = find(dialog, JTextPane.class, p -> true);

        select(area, 3);
        // Worked case: start 0004 is counted in two-byte words, so A1B2 is found at byte 8 of user
        // zone 0.
        assertEquals("0004", text(dialog, "writeStartField"));
        type(data, "A1B2");
        // A 4-digit password is refused before sending, while an empty field is accepted and the
        // write succeeds.
        type(field(dialog, "writePwdField"), "1234");
        assertEquals(text("password_must_be_8_bit") + "！", confirm(dialog, "WriteTagAction"));
        type(field(dialog, "writePwdField"), "");
        assertEquals("0|OK", confirm(dialog, "WriteTagAction"));
        assertEquals("A1B2", Helper_String.ByteToString(TagArea.Slice(tag("GB").userZones[0], 8, 2)));

        // In the lock box index 3 is Area0 and Read-Write index 1; after this lock the same write
        // to user zone 0 is refused.
        select(combo(dialog, "TID", "Area0"), 3);
        select(combo(dialog, text("Read-Write")), 1);
        assertEquals("0|OK", confirm(dialog, "LockTagAction"));
        assertEquals("5|Tag area locked", confirm(dialog, "WriteTagAction"));

        // Area index 2 at start 0000 receives 87654321, which the kill below supplies as its
        // password.
        select(area, 2);
        type(field(dialog, "writeStartField"), "0000");
        type(data, "87654321");
        assertEquals("0|OK", confirm(dialog, "WriteTagAction"));
        // With match index 2 and start 0010 the kill is checked against the EPC field's text: FFFF
        // finds no tag (code 4), and putting the original EPC back lets the kill succeed.
        select(match, 2);
        type(field(dialog, "startAddField"), "0010");
        type(field(dialog, "destroyPwdField"), "87654321");
        String epc = text(dialog, "epcField");
        type(field(dialog, "epcField"), "FFFF");
        assertEquals("4|No tag found", confirm(dialog, "DestroyTagAction"));
        type(field(dialog, "epcField"), epc);
        assertEquals("0|OK", confirm(dialog, "DestroyTagAction"));
        close(dialog);
        read();
        assertEquals(0, form.tableModel.getRowCount());
    }

    @Test
    public void job44GbWriteAreasAndUserDataMatchesNameTheirAreas() throws Exception {
        connect();
        radio("GB_Tag");
        radio("Single");
        // Seeds the first four bytes of user zone 2, then fills the list with a direct GetGB call
        // instead of the Read button.
        System.arraycopy(Helper_String.hexStringToBytes("55667788"), 0, tag("GB").userZones[2], 0, 4);
        click(form.clearListButton);
        assertTrue(RFID_Option.GetGB(connID, "1|0|3,32000002").startsWith("0"));
        waitFor(() -> form.tableModel.getRowCount() == 1);
        selectRow(0);
        clickLater(form.customWriteButton);
        Tag_OptionGB dialog = window(Tag_OptionGB.class);
        // Match index 5 with start 0000 selects the tag for the write and lock that follow.
        select(combo(dialog, text("No_Match")), 5);
        type(field(dialog, "startAddField"), "0000");
        select(combo(dialog, "TID", "Userdata0"), 1);
        type(find(dialog, JTextPane.class, p -> true), "C0DEC0DE");
        // Area index 1 writes C0DEC0DE into the EPC bank at byte 2, after its first word, which
        // the next assertion reads back.
        assertEquals("0|OK", confirm(dialog, "WriteTagAction"));
        assertEquals("C0DEC0DE", Helper_String.ByteToString(TagArea.Slice(tag("GB").epcBank, 2, 4)));
        select(combo(dialog, text("Read-Write")), 1);
        assertEquals("0|OK", confirm(dialog, "LockTagAction"));
    }
}
